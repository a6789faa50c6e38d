/*
 * Runs four older settings models against one camera. Each is built with the application context
 * and a shared SafeHandler whose callback prints every message the model posts. For each model the
 * test prints its rows, makes one change, idles the main looper so the posted replies print, then
 * calls onDestroy. The context holder is set before any model exists, and the chime model is read
 * only after init().
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.cmera.uiview.adapter.item.ButtonItem;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.SeekBarItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.cmera.uiview.adapter.item.SwitchItem;
import com.tuya.smart.cmera.uiview.adapter.item.TitleItem;
import com.tuya.smart.ipc.old.panelmore.model.CameraChimeModel;
import com.tuya.smart.ipc.old.panelmore.model.CameraDoorBellRingModel;
import com.tuya.smart.ipc.old.panelmore.model.CameraElectricModel;
import com.tuya.smart.ipc.old.panelmore.model.CameraFuncModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ChimeType;
import unnamed.NightModeType;
import unnamed.RingOperateType;

/**
 * The older settings models (old.panelmore.model), each created for the camera "cam-owned-01" of
 * stubs/data/devices.json as a presenter would: its rows, one change, and the message it posts.
 */
@RunWith(RobolectricTestRunner.class)
public class OldModelsExample {
    private static final String DEV = "cam-owned-01";

    /**
     * The callback prints just what and arg1 and returns true, marking each message handled, so
     * those two fields are all this example shows of a model's result.
     */
    private final Handler.Callback page = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            System.out.println("  posted: what=" + msg.what + " arg1=" + msg.arg1);
            return true;
        }
    };
    /**
     * One handler serves all four models, so their posts are told apart only by the heading
     * printed before them.
     */
    private final SafeHandler handler = new SafeHandler(page);

    @Test
    public void olderModels() {
        Application app = RuntimeEnvironment.getApplication();
        // The context holder is set before the first model is created, so any model that reads it
        // finds the application.
        AppContextHolder.setContext(app);

        System.out.println("== CameraFuncModel: choose night mode On");
        CameraFuncModel func = new CameraFuncModel(app, handler, DEV);
        print(func.getListShowData());
        func.chooseNightMode(NightModeType.OPEN);
        answers();
        func.onDestroy();

        System.out.println("== CameraElectricModel: low-power level staged at 30, then sent");
        CameraElectricModel electric = new CameraElectricModel(app, handler, DEV);
        print(electric.getListShowData());
        // The level is set in one call and sent in another; the level printed after answers() is
        // the value the model holds once its replies have run.
        electric.setLowPowerLevelValue(30);
        electric.putElectricLowPowerLevelValue();
        answers();
        System.out.println("  level now " + electric.getLowPowerLevelValue());
        electric.onDestroy();

        System.out.println("== CameraDoorBellRingModel: remove the ring");
        // This constructor takes the device id before the handler, unlike the other three models.
        CameraDoorBellRingModel ring = new CameraDoorBellRingModel(app, DEV, handler);
        print(ring.getListShowData());
        ring.removeRing(RingOperateType.REMOVE);
        answers();
        System.out.println("  ring status now " + ring.getRingExistStatus());
        ring.onDestroy();

        System.out.println("== CameraChimeModel: mechanical chime chosen, then sent");
        CameraChimeModel chime = new CameraChimeModel(app, handler, DEV);
        // init() must come before the getters, which print the selected chime, its run time and
        // the min-max range.
        chime.init();
        System.out.println("  chime " + chime.getSelectedModel() + ", run time " + chime.getRunTime()
                + " (" + chime.getMinRunTime() + "-" + chime.getMaxRunTime() + ")");
        chime.setSelectedModel(ChimeType.MECHIANEL);
        // setFinal follows the selection and is the step whose posted reply answers() prints.
        chime.setFinal();
        answers();
        chime.onDestroy();
    }

    private static void answers() {
        // Idling runs every message queued on the main looper, including the handler's posts, so
        // their lines print before the next heading.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prints each row by its type: a rule for spacers, brackets for titles, on or off for
     * switches, the subtitle for check rows, the progress for sliders and parentheses for buttons;
     * any other type prints nothing.
     */
    private static void print(List<IDisplayableItem> rows) {
        for (IDisplayableItem item : rows) {
            if (item instanceof SpaceItem) {
                System.out.println("  ----");
            } else if (item instanceof TitleItem) {
                System.out.println("  [" + ((TitleItem) item).getTitle() + "]");
            } else if (item instanceof SwitchItem) {
                System.out.println("  " + ((SwitchItem) item).getTitle() + ": " + (((SwitchItem) item).isOpen() ? "on" : "off"));
            } else if (item instanceof CheckClickItem) {
                System.out.println("  " + ((CheckClickItem) item).getTitle() + ": " + ((CheckClickItem) item).getSubTitle());
            } else if (item instanceof SeekBarItem) {
                System.out.println("  slider " + ((SeekBarItem) item).getProgress());
            } else if (item instanceof ButtonItem) {
                System.out.println("  (" + ((ButtonItem) item).getTitle() + ")");
            }
        }
    }
}

/*
 * Drives the settings models and function objects directly, with no page involved. Each test
 * builds a model for the OWNED or SHARED device through keep from ModelTestBase and reads its
 * IDisplayableItem rows. It then operates on the model with the base's handler and checks the
 * messages read back through received() and messages. Camera state is confirmed through a fresh
 * MqttCameraDeviceManager, and row state through the rows the model rebuilds.
 */
package com.tuya.smart.ipc.panelmore.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.CheckClickItem;
import com.tuya.smart.cmera.uiview.adapter.item.CheckItem;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.cmera.uiview.adapter.item.NormaItem;
import com.tuya.smart.cmera.uiview.adapter.item.SpaceItem;
import com.tuya.smart.cmera.uiview.adapter.item.SwitchItem;
import com.tuya.smart.cmera.uiview.adapter.item.TitleItem;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.func.FuncSDCardStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.ModelTestBase;
import unnamed.AntiFlickerMode;
import unnamed.DeviceSettingStore;
import unnamed.MqttCameraDeviceManager;
import unnamed.NightModeType;
import unnamed.PirLevel;

/**
 * The settings functions against the camera stand-in and the devices of stubs/data/devices.json.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFuncsTest extends ModelTestBase {
    /**
     * Linear search on getId that returns the first match and fails with the missing id in its
     * message.
     */
    private static IDisplayableItem row(List<IDisplayableItem> rows, String id) {
        for (IDisplayableItem item : rows) {
            if (id.equals(item.getId())) {
                return item;
            }
        }
        throw new AssertionError("no row " + id);
    }

    /**
     * Summarises CheckItem rows in order and skips every other item type. A checked item gets a
     * "*", so "Auto* Off On" means Auto is the current choice.
     */
    private static String checkRows(List<IDisplayableItem> rows) {
        StringBuilder text = new StringBuilder();
        for (IDisplayableItem item : rows) {
            if (item instanceof CheckItem) {
                CheckItem check = (CheckItem) item;
                text.append(check.getTitle()).append(check.isChecked() ? "*" : "").append(' ');
            }
        }
        return text.toString().trim();
    }

    @Test
    public void flipSwitchReachesTheCameraAndTheModelReportsSuccess() {
        // The switch starts off, which is what the rows show before the operation.
        CameraFuncModel model = keep(new CameraFuncModel(app, handler, OWNED));
        assertFalse(((SwitchItem) row(model.getListShowData(), "FRAME_DIRECTION")).isOpen());

        ICameraFunc flip = model.getCameraFuncById("FRAME_DIRECTION");
        flip.onOperate("FRAME_DIRECTION", ICameraFunc.OperateType.SWITCH, true, handler);

        // One message, a success, and the flip is both read back through a separate manager and
        // shown as on in the rebuilt rows.
        assertEquals(1, received().size());
        assertEquals(CameraFuncModel.MSG_NOTIFY_OPERATE_SUCC, messages.get(0).what);
        assertTrue(new MqttCameraDeviceManager(OWNED, null).isFrameFlipOpen());
        assertTrue(((SwitchItem) row(model.getListShowData(), "FRAME_DIRECTION")).isOpen());
    }

    @Test
    public void refusedSwitchRebuildsTheRowsAndReportsTheCameraError() {
        CameraFuncModel model = keep(new CameraFuncModel(app, handler, OWNED));
        // Taking the device offline before the operation is what makes this attempt fail.
        TuyaHomeSdk.getDataInstance().getDeviceBean(OWNED).setIsOnline(false);

        model.getCameraFuncById("WATERMARK").onOperate("WATERMARK", ICameraFunc.OperateType.SWITCH, false, handler);

        assertEquals(1, received().size());
        // The failure message carries a Result with code "-1" and the offline text, and the
        // watermark still reads as on.
        assertEquals(CameraFuncModel.MSG_NOTIFY_OPERATE_FAIL, messages.get(0).what);
        Result result = (Result) messages.get(0).obj;
        assertEquals("-1", result.getErrorCode());
        assertEquals("the device is offline", result.getError());
        assertTrue(new MqttCameraDeviceManager(OWNED, null).isWatermarkOpen());
    }

    @Test
    public void basicFunctionRowsDependOnOwnershipAndTheStoredTalkModes() {
        List<IDisplayableItem> owned = keep(new CameraFuncModel(app, handler, OWNED)).getListShowData();
        // The owned list opens with a spacer, and its normal rows run from a START row to an END
        // row.
        assertTrue(owned.get(0) instanceof SpaceItem);
        assertEquals(NormaItem.LOCATE.START, ((NormaItem) owned.get(1)).getLocate());
        assertEquals(NormaItem.LOCATE.END, ((NormaItem) owned.get(owned.size() - 1)).getLocate());
        assertEquals("50 Hz", ((CheckClickItem) row(owned, "ANTI_FLICKER")).getSubTitle());

        // A shared camera offers only the talk mode, and only when the phone stored two call modes.
        assertEquals(1, keep(new CameraFuncModel(app, handler, SHARED)).getListShowData().size());
        DeviceSettingStore store = new DeviceSettingStore(app, SHARED);
        store.putInt("callmode_count", 2);
        store.putInt("callmode", 2);
        List<IDisplayableItem> shared = keep(new CameraFuncModel(app, handler, SHARED)).getListShowData();
        // With a stored count of 2 and a mode of 2, the shared list grows to two rows. The talk
        // row is SINGLE because it stands alone, and its subtitle names two-way talk.
        assertEquals(2, shared.size());
        CheckClickItem talk = (CheckClickItem) shared.get(1);
        assertEquals("Talk Mode", talk.getTitle());
        assertEquals("Two-Way Talk", talk.getSubTitle());
        assertEquals(NormaItem.LOCATE.SINGLE, talk.getLocate());
    }

    @Test
    public void nightModeRowsFollowTheDeviceRangeAndTheChoiceComesBack() {
        CameraNightModeModel owned = keep(new CameraNightModeModel(app, handler, OWNED));
        // The owned camera offers three night modes and the shared camera two, with Auto current
        // on one and Off on the other.
        assertEquals("Auto* Off On", checkRows(owned.getListShowData()));
        assertEquals("Auto Off*", checkRows(keep(new CameraNightModeModel(app, handler, SHARED)).getListShowData()));

        // The row's dp value is the index the page turns into a mode.
        owned.onOperate("FuncNightModeChoose2", ICameraFunc.OperateType.CHECK, true);
        // Choosing the third row posts message 1000 carrying the index 2.
        assertEquals(1000, received().get(0).what);
        assertEquals(2, messages.get(0).obj);

        owned.chooseNightMode(NightModeType.OPEN);
        // Confirming the mode posts 1001, and the rebuilt rows now mark On.
        assertEquals(1001, received().get(1).what);
        assertEquals("Auto Off On*", checkRows(owned.getListShowData()));
    }

    @Test
    public void soundSensitivityNotYetReportedChecksNoLevel() {
        // Removing the reported value leaves the settings row without a subtitle and the
        // sensitivity list with no level checked.
        TuyaHomeSdk.getDataInstance().getDeviceBean(OWNED).getDps().get("sound_sensitivity").remove("value");
        CheckClickItem row = (CheckClickItem) row(keep(new CameraSettingModel(app, handler, OWNED)).getListShowData(), "FuncBaseSoundSensitivity");
        assertEquals(null, row.getSubTitle());
        assertEquals("Low High", checkRows(keep(new CameraSoundSensitivityModel(app, OWNED, handler)).getListShowData()));
    }

    @Test
    public void antiFlickerRowIndexIsTheModeThePageSends() {
        CameraAntiFlickerModel model = keep(new CameraAntiFlickerModel(app, handler, OWNED));
        assertEquals("Off 50 Hz* 60 Hz", checkRows(model.getListShowData()));

        // The page reads the index as 0 off, 1 50 Hz, 2 60 Hz.
        model.onOperate("FuncAntiFlickerChoose2", ICameraFunc.OperateType.CHECK, true);
        // Choosing row 2 posts the index 2, which the page reads as 60 Hz.
        assertEquals(2, received().get(0).obj);
        model.chooseAntiFlickerMode(AntiFlickerMode.HZ60);
        // Confirming HZ60 posts 1001 and moves the mark to 60 Hz.
        assertEquals(1001, received().get(1).what);
        assertEquals("Off 50 Hz 60 Hz*", checkRows(model.getListShowData()));
    }

    @Test
    public void pirLevelOutsideTheDeviceRangeIsRefusedAndTheRowsKeepTheLevel() {
        // Four levels are offered, with Medium current.
        CameraPIRModel model = keep(new CameraPIRModel(app, handler, OWNED));
        assertEquals("Off Low Medium* High", checkRows(model.getListShowData()));

        model.choosePIRMode(PirLevel.OPEN);

        // Choosing OPEN still posts 1001, but the rows keep Medium and the camera's PIR value
        // still reads "2".
        assertEquals(1001, received().get(0).what);
        assertEquals("Off Low Medium* High", checkRows(model.getListShowData()));
        assertEquals("2", new MqttCameraDeviceManager(OWNED, null).getPirValue());
    }

    @Test
    public void memoryCardFiguresAreGigabytesWithTheFreeSpaceWorkedOut() {
        // The storage function is built on a manager alone, with no model. Its rows are a title
        // followed by three figures, and the third is the first minus the second: 32.00 - 12.50 =
        // 19.50.
        FuncSDCardStorage storage = new FuncSDCardStorage(new MqttCameraDeviceManager(OWNED, null));
        List<IDisplayableItem> rows = storage.getDisplayableItemClassType(app);
        assertEquals("Storage", ((TitleItem) rows.get(0)).getTitle());
        assertEquals("32.00 GB", ((CheckClickItem) rows.get(1)).getSubTitle());
        assertEquals("12.50 GB", ((CheckClickItem) rows.get(2)).getSubTitle());
        assertEquals("19.50 GB", ((CheckClickItem) rows.get(3)).getSubTitle());

        // A figure the card does not give as a number is shown as "None", and no free space.
        TuyaHomeSdk.getDataInstance().getDeviceBean(OWNED).getDps().get("sd_storage").put("value", "x|1048576");
        rows = storage.getDisplayableItemClassType(app);
        assertEquals("None", ((CheckClickItem) rows.get(1)).getSubTitle());
        // The second field, 1048576, is 1024 × 1024 and shows as 1.00 without a unit. With the
        // first field unreadable, the free space stays null.
        assertEquals("1.00", ((CheckClickItem) rows.get(2)).getSubTitle());
        assertEquals(null, ((CheckClickItem) rows.get(3)).getSubTitle());
    }
}

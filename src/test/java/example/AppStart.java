/*
 * Builds the settings activity from the intent that CameraSettingActivity provides, draws its
 * decor view into an ARGB bitmap written out as a PNG, and prints the page title followed by each
 * non-empty row that ListScreen reads from the page. When no device property is given, the id
 * comes from the first entry of the SDK's device list, so an empty list makes get(0) throw.
 */
package example;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.ipc.panelmore.activity.CameraSettingActivity;
import com.tuya.smart.ipc.panelmore.activity.ListScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: opens the camera settings page for a device of the home file (-Ddevice=devId,
 * the first device when none is given), saves a picture of the screen as
 * target/settings-devId.png and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1600dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        String devId = System.getProperty("device", "");
        if (devId.isEmpty()) {
            devId = TuyaHomeSdk.getDataInstance().getDeviceList().get(0).getDevId();
        }
        Activity page = Robolectric.buildActivity(CameraSettingActivity.class,
                CameraSettingActivity.getCameraSettingActivityIntent(devId, RuntimeEnvironment.getApplication())).setup().get();

        View screen = page.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which follows the w411dp-h1600dp qualifier, so
        // the whole tall page goes into one picture.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target directory must already
        // exist, because FileOutputStream does not create directories.
        File png = new File("target", "settings-" + devId + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println(page.getTitle() + " (" + devId + ")");
        for (String row : ListScreen.rows(page)) {
            if (!row.isEmpty()) {
                System.out.println("  " + row);
            }
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}

/*
 * Starts an automatic OTA check for a device, with the theme flag on unless the global panel theme
 * is 2.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.panel.newota.manager.OTABaseCheckManager;

public class OtaCheckHelper {

    public static void autoCheckOta(Context context, String devId) {
        boolean showTheme = TemperatureUtils.panelTheme != 2;
        OTABaseCheckManager.autoCheck(context, devId, null, showTheme);
    }
}

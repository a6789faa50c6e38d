// Stand-in for the panel library's firmware check: asks the camera's update service whether newer
// firmware is offered and, if it is, tells the user in a dialog.
package com.tuya.smart.panel.newota.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.camera.devicecontrol.ota.IIPCOTAManager;

import unnamed.OtaManagerFactory;
import unnamed.R;

public class OTABaseCheckManager {

    /**
     * Shows the update dialog if the device's firmware is not the newest: dark in the panel's
     * first theme, light in its second; onUpdate, if any, hears the update button.
     */
    public static void autoCheck(Context context, String devId, DialogInterface.OnClickListener onUpdate, boolean firstTheme) {
        IIPCOTAManager manager = OtaManagerFactory.create(devId);
        UpgradeInfoBean info = manager.getUpgradeInfo();
        manager.destroy();
        if (info == null || info.getVersion() == null || info.getVersion().equals(info.getCurrentVersion())) {
            return;
        }
        new AlertDialog.Builder(context, firstTheme ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setTitle(R.string.ota_update_title)
                .setMessage(context.getString(R.string.ota_update_message, info.getVersion(), info.getCurrentVersion()))
                .setPositiveButton(R.string.ota_update_now, onUpdate)
                .setNegativeButton(R.string.ota_update_later, null)
                .show();
    }
}

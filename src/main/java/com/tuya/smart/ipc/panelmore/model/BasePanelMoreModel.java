/*
 * A common base for the panel settings models. It builds on the device camera model, attaches an
 * OTA manager created for the device, and destroys that manager on destroy. It also reports the
 * camera as neither initialised nor connected.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.devicecontrol.ota.IIPCOTAManager;
import com.tuya.smart.camera.utils.event.CameraNotifyEvent;

import unnamed.DeviceCameraModel;
import unnamed.OtaManagerFactory;

public abstract class BasePanelMoreModel extends DeviceCameraModel implements CameraNotifyEvent, IPanelMoreModel {
    protected IIPCOTAManager mIPCOTAManager;

    public BasePanelMoreModel(Context context, String devId, SafeHandler handler) {
        super(context, devId, handler);
        // A failure to create the OTA manager is only printed. The field then stays null, which is
        // why onDestroy checks it before calling destroy.
        try {
            mIPCOTAManager = OtaManagerFactory.create(devId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isInitCamera() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != mIPCOTAManager) {
            mIPCOTAManager.destroy();
        }
    }

    @Override
    public boolean isConnect() {
        return false;
    }
}

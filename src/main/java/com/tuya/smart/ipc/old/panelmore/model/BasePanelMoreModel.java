/*
 * Common base for the panel-more models: it reports the camera as neither initialized nor
 * connected and owns an OTA manager created for the device id. The constructor builds the manager
 * and only logs a failure, leaving the field null. onDestroy runs the parent teardown first, then
 * releases the manager when one exists.
 */
package com.tuya.smart.ipc.old.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.devicecontrol.ota.IIPCOTAManager;
import com.tuya.smart.camera.utils.event.CameraNotifyEvent;
import com.tuya.smart.ipc.panelmore.model.IPanelMoreModel;

import unnamed.DeviceCameraModel;
import unnamed.OtaManagerFactory;

abstract public class BasePanelMoreModel extends DeviceCameraModel implements CameraNotifyEvent, IPanelMoreModel {
    @Override
    public boolean isInitCamera() {
        return false;
    }

    @Override
    public boolean isConnect() {
        return false;
    }
    public BasePanelMoreModel(Context context, String devId, SafeHandler handler) {
        super(context, devId,handler);
        try {
            mIPCOTAManager = OtaManagerFactory.create(devId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected IIPCOTAManager mIPCOTAManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIPCOTAManager !=null) {
            mIPCOTAManager.destroy();
        }
    }

}

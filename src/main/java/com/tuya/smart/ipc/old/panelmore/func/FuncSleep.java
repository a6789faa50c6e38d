package com.tuya.smart.ipc.old.panelmore.func;

import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.ipc.panelmore.func.FuncDeviceSleepSwitch;

import unnamed.CameraDpCode;

/**
 * The sleep switch of the older function list. Its row id is the SLEEP dp name, which the older
 * CameraFuncModel matches the camera's answers against.
 */
public class FuncSleep extends FuncDeviceSleepSwitch {

    public FuncSleep(ITuyaMqttCameraDeviceManager cameraMqttManager) {
        super(cameraMqttManager, 0);
    }

    @Override
    public String getId() {
        return CameraDpCode.DpCode.SLEEP.name();
    }
}

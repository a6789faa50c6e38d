package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.func.ICameraFunc;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;

import java.util.List;

/**
 * Motion detection page: its rows, and the states its alarm schedule and detection area need.
 */
public interface IMotionMonitorModel extends IPanelMoreModel {
    List<IDisplayableItem> getListShowData();

    void onOperate(String id, ICameraFunc.OperateType type, boolean isChecked);

    boolean isSupportMotionMonitor();

    boolean isMotionMonitorOpen();

    boolean isSupportSoundCheck();

    boolean isSoundOpen();

    boolean isSupportMotionScreen();

    boolean isMotionScreenOpen();

    /** Whether the camera already has a detection area. */
    boolean getScreenNapShot();
}

package com.tuya.smart.ipc.panelmore.model;

/**
 * Motion alarm time window page: all-day alarm and the daily window.
 */
public interface ICameraAlarmOpenTimeModel extends IPanelMoreModel {

    boolean isMotionAllTimeOpen();

    boolean isSupportDp114();

    boolean isSupportDp135();

    String getMotionMonitorTimePieceValue();

    void setMotionAlarmModelAll(boolean onOff);

    void setMotionMonitorTimePieceValue(String value);
}

package com.tuya.smart.ipc.panelmore.view;

/**
 * Motion alarm time window page.
 */
public interface ILocalAlarmOpenTimeView {
    /** values[0] is the start, values[1] the end, as HH:mm. */
    void setMitionTimePiece(String[] values);

    void showAllPanelView(boolean isAllDay);

    void showErrorDialog();

    void finishActivity();
}

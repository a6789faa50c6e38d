package com.tuya.smart.ipc.panelmore.model;

/**
 * Detection area page: reads the camera's area, stages a new one and sends it.
 */
public interface IScreenNapShotModel extends IPanelMoreModel {
    /** Asks for the camera's area; the answer comes as 10002. */
    void getScreenNapShot();

    /** Stages the area, in pixels of the picture. */
    void setScreenNapShot(int x, int y, int xlen, int ylen);

    void cancelSnapshot();

    /** Sends the staged area; the camera's answer comes as 10001. */
    void publishScreenNapshot();
}

package com.tuya.smart.ipc.old.panelmore.model;

import com.tuya.smart.ipc.panelmore.model.IPanelMoreModel;

import unnamed.ChimeType;

/**
 * Older chime model: the chime model and its run time are chosen first, then sent together.
 */
public interface ICameraChimeModel extends IPanelMoreModel {

    void init();

    void setFinal();

    int getMaxRunTime();

    int getMinRunTime();

    boolean isSupportRunTime();

    ChimeType getSelectedModel();

    void setSelectedModel(ChimeType model);

    int getRunTime();

    void setRunTime(int time);
}

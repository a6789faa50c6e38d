package com.tuya.smart.ipc.panelmore.model;

import com.tuya.smart.camera.base.model.IPanelModel;

/**
 * The model of one "more settings" page of a camera.
 */
public interface IPanelMoreModel extends IPanelModel {
}

package com.tuya.smart.camera.utils.event;

import unnamed.CameraDpCode;

/**
 * Stand-in for the SDK's camera event subscriber: the event bus calls onEventMainThread by name.
 */
public interface CameraNotifyEvent {

    void onEventMainThread(CameraDpCode event);
}

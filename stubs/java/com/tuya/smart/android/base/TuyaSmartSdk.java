package com.tuya.smart.android.base;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the SDK's entry point: the one event bus on which devices report to the app.
 */
public class TuyaSmartSdk {

    private static final EventBus EVENT_BUS = new EventBus();

    public static EventBus getEventBus() {
        return EVENT_BUS;
    }
}

// Stand-in for the maker's base SDK entry: it only keeps the Application it is started with.
package com.tuya.smart.sdk;

import android.app.Application;

public final class TuyaSdk {
    private static Application application;

    private TuyaSdk() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}

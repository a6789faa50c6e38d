package com.tuya.smart.ipc.panelmore;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.personalcenter.api.PersonalService;
import com.tuya.smart.sdk.TuyaSdk;

import unnamed.AppContextHolder;

/**
 * The app: starts the SDK and Fresco (the cards' images) with itself, holds its context for the
 * code that needs one, registers the personal center's service and loads the home file's devices
 * into the home SDK stand-in.
 */
public class PanelMoreApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        TuyaSdk.init(this);
        Fresco.initialize(this);
        AppContextHolder.setContext(this);
        AppContextHolder.getInstance().registerService(PersonalService.class.getName(), new PersonalService());
        TuyaHomeSdk.getDataInstance();
    }
}

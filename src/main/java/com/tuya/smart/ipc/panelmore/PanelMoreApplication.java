package com.tuya.smart.ipc.panelmore;

import android.app.Application;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.personalcenter.api.PersonalService;

import unnamed.AppContextHolder;

/**
 * The app: holds its context for the code that needs one, registers the personal center's service
 * and starts the SDK stand-in on the devices of the home file.
 */
public class PanelMoreApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setContext(this);
        AppContextHolder.getInstance().registerService(PersonalService.class.getName(), new PersonalService());
        TuyaHomeSdk.getDataInstance();
    }
}

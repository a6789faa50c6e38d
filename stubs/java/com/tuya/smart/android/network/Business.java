package com.tuya.smart.android.network;

import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * Stand-in for the SDK's cloud request base: a request answers its listener once, unless the
 * request was destroyed first.
 */
public abstract class Business {

    protected boolean destroyed;

    public interface ResultListener<T> {

        void onFailure(BusinessResponse response, T result, String error);

        void onSuccess(BusinessResponse response, T result, String error);
    }

    public void onDestroy() {
        destroyed = true;
    }
}

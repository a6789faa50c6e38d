package com.tuya.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the SDK's main-thread handler that holds its callback weakly, so a page that is
 * gone is not kept alive by messages still queued for it.
 */
public class SafeHandler extends Handler {

    private final WeakReference<Handler.Callback> mCallback;

    public SafeHandler(Handler.Callback callback) {
        super(Looper.getMainLooper());
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback callback = mCallback.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}

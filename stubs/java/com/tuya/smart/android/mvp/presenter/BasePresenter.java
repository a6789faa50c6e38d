package com.tuya.smart.android.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;

/**
 * Stands for the SDK's MVP presenter base: its handler delivers the models' messages to handleMessage.
 */
public class BasePresenter implements Handler.Callback {
    protected SafeHandler mHandler;

    public BasePresenter(Context context) {
        mHandler = new SafeHandler(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}

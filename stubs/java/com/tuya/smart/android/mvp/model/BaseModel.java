package com.tuya.smart.android.mvp.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;

/**
 * Stand-in for the SDK's MVP model base: it answers its presenter through the presenter's handler,
 * with a Result as the message object.
 */
public abstract class BaseModel {

    protected Context mContext;
    protected SafeHandler mHandler;

    public BaseModel(Context context, SafeHandler handler) {
        mContext = context;
        mHandler = handler;
    }

    protected void resultSuccess(int what, Object data) {
        mHandler.sendMessage(mHandler.obtainMessage(what, new Result(data)));
    }

    protected void resultError(int what, String errorCode, String error) {
        mHandler.sendMessage(mHandler.obtainMessage(what, new Result(errorCode, error)));
    }

    public abstract void onDestroy();
}

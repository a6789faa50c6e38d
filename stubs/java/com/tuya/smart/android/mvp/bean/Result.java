package com.tuya.smart.android.mvp.bean;

/**
 * Stand-in for the SDK's model reply: the data of a success, or the code and text of a failure.
 */
public class Result {

    public Object obj;
    private String errorCode;
    private String error;

    public Result(Object obj) {
        this.obj = obj;
    }

    public Result(String errorCode, String error) {
        this.errorCode = errorCode;
        this.error = error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getError() {
        return error;
    }
}

package com.tuya.smart.android.user.bean;

/**
 * Stand-in for the SDK's signed-in user.
 */
public class User {

    private String mobile;
    private String email;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

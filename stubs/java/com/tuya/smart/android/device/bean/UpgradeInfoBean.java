package com.tuya.smart.android.device.bean;

/**
 * Stand-in for the SDK's firmware check result: the version the device runs and the newest one.
 */
public class UpgradeInfoBean {

    private final String currentVersion;
    private final String version;

    public UpgradeInfoBean(String currentVersion, String version) {
        this.currentVersion = currentVersion;
        this.version = version;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getVersion() {
        return version;
    }
}

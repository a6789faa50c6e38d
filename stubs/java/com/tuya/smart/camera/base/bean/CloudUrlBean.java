package com.tuya.smart.camera.base.bean;

/**
 * Stand-in for the camera SDK's cloud service address: a service key and where it is served.
 */
public class CloudUrlBean {

    private final String key;
    private final String appDomain;
    private final int appPort;
    private final String uri;

    public CloudUrlBean(String key, String appDomain, int appPort, String uri) {
        this.key = key;
        this.appDomain = appDomain;
        this.appPort = appPort;
        this.uri = uri;
    }

    public String getKey() {
        return key;
    }

    public String getAppDomain() {
        return appDomain;
    }

    public int getAppPort() {
        return appPort;
    }

    public String getUri() {
        return uri;
    }
}

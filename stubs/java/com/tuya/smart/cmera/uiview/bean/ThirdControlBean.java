package com.tuya.smart.cmera.uiview.bean;

/**
 * Stand-in for the camera UI kit's third-party control entry (a service that can control the
 * camera): its name and the page it opens.
 */
public class ThirdControlBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

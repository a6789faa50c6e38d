// Stand-in for the home page library's bean of one data point a card shows as a function button.
package com.tuya.smart.homepage.view.bean;

public class ClientDpUiBean {
    private final String name;
    private final String status;

    public ClientDpUiBean(String name, String status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}

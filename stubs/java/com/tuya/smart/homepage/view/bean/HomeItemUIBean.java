// Stand-in for the home page library's bean of one device or group card; the app fills it.
package com.tuya.smart.homepage.view.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeItemUIBean implements IHomeUIItem {
    private String id;
    private String title;
    private String iconUrl;
    private String roomBelong;
    private String statusTip;
    private boolean online;
    private boolean group;
    private int switchStatus;
    private boolean showAllSubItems;
    private List<ClientDpUiBean> deviceUiBeanList = new ArrayList<>();
    private final ItemMap itemMap = new ItemMap();
    /** Null for a device with no Bluetooth link. */
    private BleOnlineStatus bleOnlineStatus;

    /** How the card draws its status. */
    public static class ItemMap {
        private boolean strongTipBg;

        public boolean isStrongTipBg() {
            return strongTipBg;
        }

        public void setStrongTipBg(boolean strongTipBg) {
            this.strongTipBg = strongTipBg;
        }
    }

    public boolean hasSubItems() {
        return !deviceUiBeanList.isEmpty();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getRoomBelong() {
        return roomBelong;
    }

    public void setRoomBelong(String roomBelong) {
        this.roomBelong = roomBelong;
    }

    public String getStatusTip() {
        return statusTip;
    }

    public void setStatusTip(String statusTip) {
        this.statusTip = statusTip;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /** 1 on, 0 no switch, any other value off. */
    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public boolean isShowAllSubItems() {
        return showAllSubItems;
    }

    public void setShowAllSubItems(boolean showAllSubItems) {
        this.showAllSubItems = showAllSubItems;
    }

    public List<ClientDpUiBean> getDeviceUiBeanList() {
        return deviceUiBeanList;
    }

    public void setDeviceUiBeanList(List<ClientDpUiBean> deviceUiBeanList) {
        this.deviceUiBeanList = deviceUiBeanList;
    }

    public ItemMap getItemMap() {
        return itemMap;
    }

    public BleOnlineStatus getBleOnlineStatus() {
        return bleOnlineStatus;
    }

    public void setBleOnlineStatus(BleOnlineStatus bleOnlineStatus) {
        this.bleOnlineStatus = bleOnlineStatus;
    }
}

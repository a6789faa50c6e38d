package com.tuya.smart.home.sdk.bean;

import java.util.List;

/**
 * Stand-in for the home SDK's room: its id, name and the devices placed in it.
 */
public class RoomBean {

    private long roomId;
    private String name;
    private List<String> devIds;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getDevIds() {
        return devIds;
    }

    public void setDevIds(List<String> devIds) {
        this.devIds = devIds;
    }
}

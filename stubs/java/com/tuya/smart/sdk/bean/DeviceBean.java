/*
 * The SDK's own DeviceBean maps data point ids to their current values and keeps the definitions
 * in a separate schema. Here each data point's code instead maps to one map that holds its value
 * together with its definition.
 */
package com.tuya.smart.sdk.bean;

import java.util.Map;

/**
 * Stand-in for the SDK's device: ids, name, share and online state, and its data points. Each
 * data point maps its code to its definition: "value", and an enum "range" or int "min"/"max"/"step".
 */
public class DeviceBean {

    private String devId;
    private String name;
    private String uuid;
    private String productId;
    private boolean isShare;
    private boolean isOnline;
    private String uiName;
    private String meshId;
    private String nodeId;
    private Map<String, Object> skills;
    private Map<String, Map<String, Object>> dps;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean getIsShare() {
        return isShare;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public String getUiName() {
        return uiName;
    }

    public void setUiName(String uiName) {
        this.uiName = uiName;
    }

    public String getMeshId() {
        return meshId;
    }

    public void setMeshId(String meshId) {
        this.meshId = meshId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public Map<String, Object> getSkills() {
        return skills;
    }

    public void setSkills(Map<String, Object> skills) {
        this.skills = skills;
    }

    public Map<String, Map<String, Object>> getDps() {
        return dps;
    }

    public void setDps(Map<String, Map<String, Object>> dps) {
        this.dps = dps;
    }
}

package com.tuyasmart.stencil.bean;

import java.util.List;

/**
 * Stand-in for the alarm schedule library's data point entry: one switch data point with its
 * value names, handed to the schedule page as JSON.
 */
public class AlarmDpBean {
    private String dpId;
    private String dpName;
    private List<String> rangeKeys;
    private List<String> rangeValues;
    private int selected;

    public String getDpId() {
        return dpId;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public String getDpName() {
        return dpName;
    }

    public void setDpName(String dpName) {
        this.dpName = dpName;
    }

    public List<String> getRangeKeys() {
        return rangeKeys;
    }

    public void setRangeKeys(List<String> rangeKeys) {
        this.rangeKeys = rangeKeys;
    }

    public List<String> getRangeValues() {
        return rangeValues;
    }

    public void setRangeValues(List<String> rangeValues) {
        this.rangeValues = rangeValues;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}

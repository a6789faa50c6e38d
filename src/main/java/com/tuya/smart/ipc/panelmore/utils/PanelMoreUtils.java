package com.tuya.smart.ipc.panelmore.utils;

import com.tuya.smart.ipc.panelmore.bean.CameraMotionDesignatedScreenBean;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.Arrays;

public class PanelMoreUtils {

    /**
     * One switch data point for the alarm schedule page; state 1 selects the open value.
     */
    public static AlarmDpBean alarmParam(String dpId, String dpName, String open, String close, int state) {
        AlarmDpBean bean = new AlarmDpBean();
        bean.setDpId(dpId);
        bean.setDpName(dpName);
        bean.setRangeKeys(Arrays.asList("true", "false"));
        bean.setRangeValues(Arrays.asList(open, close));
        bean.setSelected(state == 1 ? 0 : 1);
        return bean;
    }

    /**
     * The region, in percent of the picture, as x, y, width and height in pixels of a frame
     * scaleX by scaleY pixels; wRatio and hRatio are the percent that span the whole width and height.
     */
    public static int[] regionToNative(CameraMotionDesignatedScreenBean.Region region, float scaleX, float scaleY, float wRatio, float hRatio) {
        return new int[]{Math.round(region.getX() * scaleX / wRatio), Math.round(region.getY() * scaleY / hRatio),
                Math.round(region.getXlen() * scaleX / wRatio), Math.round(region.getYlen() * scaleY / hRatio)};
    }

    /**
     * The inverse of regionToNative.
     */
    public static CameraMotionDesignatedScreenBean.Region nativeToRegion(int x, int y, int xlen, int ylen, float scaleX, float scaleY, float wRatio, float hRatio) {
        CameraMotionDesignatedScreenBean.Region region = new CameraMotionDesignatedScreenBean.Region();
        region.setX(Math.round(x * wRatio / scaleX));
        region.setY(Math.round(y * hRatio / scaleY));
        region.setXlen(Math.round(xlen * wRatio / scaleX));
        region.setYlen(Math.round(ylen * hRatio / scaleY));
        return region;
    }
}

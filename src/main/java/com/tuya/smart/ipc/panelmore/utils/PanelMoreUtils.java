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
     * The region, in values 0 to scaleX across and 0 to scaleY down, as x, y, width and height in
     * pixels of a picture wRatio by hRatio pixels.
     */
    public static int[] regionToNative(CameraMotionDesignatedScreenBean.Region region, float scaleX, float scaleY, float wRatio, float hRatio) {
        return new int[]{Math.round(region.getX() * wRatio / scaleX), Math.round(region.getY() * hRatio / scaleY),
                Math.round(region.getXlen() * wRatio / scaleX), Math.round(region.getYlen() * hRatio / scaleY)};
    }

    /**
     * The inverse of regionToNative.
     */
    public static CameraMotionDesignatedScreenBean.Region nativeToRegion(int x, int y, int xlen, int ylen, float scaleX, float scaleY, float wRatio, float hRatio) {
        CameraMotionDesignatedScreenBean.Region region = new CameraMotionDesignatedScreenBean.Region();
        region.setX(Math.round(x * scaleX / wRatio));
        region.setY(Math.round(y * scaleY / hRatio));
        region.setXlen(Math.round(xlen * scaleX / wRatio));
        region.setYlen(Math.round(ylen * scaleY / hRatio));
        return region;
    }
}

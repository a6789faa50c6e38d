/*
 * Reads the camera's detection area JSON and posts it on 10002, parsed into a
 * CameraMotionDesignatedScreenBean. A new area is staged by converting picture pixels with the
 * DensityUtils scales, then sent to the camera as JSON. Calls need this order: setScreenNapShot,
 * then publishScreenNapshot, with cancelSnapshot dropping the staged area in between. After a
 * publish, mPublishing waits for the next MOTION_MONITOR event owned by this model and turns its
 * status into 10001.
 */
package com.tuya.smart.ipc.panelmore.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.ipc.panelmore.bean.CameraMotionDesignatedScreenBean;
import com.tuya.smart.ipc.panelmore.utils.PanelMoreUtils;

import unnamed.CameraDpCode;
import unnamed.DensityUtils;
import unnamed.MessageFactory;

/**
 * Detection area page. Posts 10002 with the camera's area (arg1 1 when it has none) and 10001
 * with the camera's answer to a new area (arg1 0 done, 1 failed).
 */
public class ScreenNapShotModel extends BasePanelMoreModel implements IScreenNapShotModel {
    /**
     * Null until setScreenNapShot runs and again after cancelSnapshot; while it is null, a publish
     * sends nothing.
     */
    private CameraMotionDesignatedScreenBean mStaged;

    /**
     * Set only when a staged area is sent, and cleared by the first MOTION_MONITOR event this
     * model owns.
     */
    private boolean mPublishing;

    public ScreenNapShotModel(Context context, String devId, SafeHandler handler) {
        super(context, devId, handler);
    }

    @Override
    public void getScreenNapShot() {
        String area = mMQTTCamera.getDesignatedArea();
        if (area == null) {
            mHandler.sendMessage(MessageFactory.create(10002, 1));
        } else {
            mHandler.sendMessage(MessageFactory.create(10002, 0, JSON.parseObject(area, CameraMotionDesignatedScreenBean.class)));
        }
    }

    @Override
    public void setScreenNapShot(int x, int y, int xlen, int ylen) {
        mStaged = new CameraMotionDesignatedScreenBean();
        // Only region0 is filled. Each call replaces the whole staged bean.
        mStaged.setRegion0(PanelMoreUtils.nativeToRegion(x, y, xlen, ylen, DensityUtils.SCALEX, DensityUtils.SCALEY, DensityUtils.WRATIO, DensityUtils.HRATIO));
    }

    @Override
    public void cancelSnapshot() {
        mStaged = null;
    }

    @Override
    public void publishScreenNapshot() {
        if (mStaged != null) {
            // The flag is raised before the send so the answer event can be matched. The staged
            // bean is kept afterwards, so a second publish resends the same area.
            mPublishing = true;
            mMQTTCamera.setDesignatedArea(JSON.toJSONString(mStaged));
        }
    }

    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode) {
        super.onEventMainThread(cameraDpCode);
        if (mPublishing && cameraDpCode.getDpCode() == CameraDpCode.DpCode.MOTION_MONITOR
                && cameraDpCode.getOwnerHashCode() == System.identityHashCode(this)) {
            mPublishing = false;
            mHandler.sendMessage(MessageFactory.create(10001, cameraDpCode.getStatus() == 1 ? 0 : 1));
        }
    }
}

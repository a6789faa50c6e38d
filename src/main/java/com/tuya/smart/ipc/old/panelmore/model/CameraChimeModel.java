/*
 * Holds the chime type and run time edited on the phone side. init() seeds them from the camera's
 * current values and setFinal() writes them back. Setters change the local state and post
 * MSG_UPDATE_BUTTON or MSG_UPDATE_TIME to the handler. A CHIME_SIGNAL data-point event becomes
 * MSG_FINISH, carrying a flag for the result. Call init() before reading the getters; until then
 * they return the defaults: no model, run time 0, and the full int range.
 */
package com.tuya.smart.ipc.old.panelmore.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;

import unnamed.ChimeType;
import unnamed.CameraDpCode;
import unnamed.MessageFactory;

/**
 * 手机端钟声模块处理类
 */

public class CameraChimeModel extends BasePanelMoreModel implements ICameraChimeModel {

    public static final int MSG_UPDATE_TIME = 101;
    public static final int MSG_UPDATE_BUTTON = 102;
    public static final int MSG_FINISH = 103;

    private static final String TAG = "CameraChimeModel";


    private ChimeType selectedModel = ChimeType.NONE;
    private int runTime = 0;
    /**
     * The bounds span all of int until init() reads the device limits, and they keep those values
     * when run time is not supported.
     */
    private int maxRunTime = Integer.MAX_VALUE;
    private int minRunTime = 0;

    public CameraChimeModel(Context context, SafeHandler handler, String devId) {
        super(context, devId, handler);
    }

    @Override
    public void init() {
        if (mMQTTCamera.isSupportChime()) {
            // The chime type is compared as a string with each type's data-point value; if nothing
            // matches, the previous selection stays, which is NONE on the first call.
            String chimeModel = String.valueOf(mMQTTCamera.getChimeType());
            if (ChimeType.MECHIANEL.getDpValue().equals(chimeModel)) {
                selectedModel = ChimeType.MECHIANEL;
            } else if (ChimeType.DIGITAL.getDpValue().equals(chimeModel)) {
                selectedModel = ChimeType.DIGITAL;
            } else if (ChimeType.WITHOUT.getDpValue().equals(chimeModel)) {
                selectedModel = ChimeType.WITHOUT;
            }
        }
        if (mMQTTCamera.isRuntimeSupport()) {
            maxRunTime = mMQTTCamera.getMaxRunTimeValue();
            minRunTime = mMQTTCamera.getMinRunTimeValue();
            // The camera's run time value is cast to int to fit the local field.
            runTime = (int) mMQTTCamera.getRunTimeValue();
        }
    }

    @Override
    public void setFinal() {
        L.i(TAG, "model = " + selectedModel + " runtime = " + runTime);
        // With no type chosen nothing is written to the device, not even the run time.
        if (selectedModel == ChimeType.NONE) {
            return;
        }
        mMQTTCamera.setChimeType(selectedModel);
        // Run time is sent only for the digital chime on devices that support it; for the other
        // types only the type is written.
        if (selectedModel == ChimeType.DIGITAL && mMQTTCamera.isRuntimeSupport()) {
            mMQTTCamera.setRuntimeValue(runTime);
        }
    }

    @Override
    public void onEventMainThread(CameraDpCode cameraDpCode) {
        super.onEventMainThread(cameraDpCode);
        switch (cameraDpCode.getDpCode()) {
            case CHIME_SIGNAL:
                // Status 1 maps to 0 as the second argument of MSG_FINISH, and any other status
                // maps to 1.
                if (cameraDpCode.getStatus() == 1) {
                    mHandler.sendMessage(MessageFactory.create(MSG_FINISH, 0));
                } else {
                    mHandler.sendMessage(MessageFactory.create(MSG_FINISH, 1));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getMaxRunTime() {
        return maxRunTime;
    }

    @Override
    public int getMinRunTime() {
        return minRunTime;
    }

    @Override
    public boolean isSupportRunTime() {
        return mMQTTCamera.isRuntimeSupport();
    }

    @Override
    public ChimeType getSelectedModel() {
        return selectedModel;
    }

    @Override
    public void setSelectedModel(ChimeType model) {
        selectedModel = model;
        L.i(TAG, "model = " + model);
        // Choosing NONE still stores the value but posts no button update.
        if (model != ChimeType.NONE) {
            mHandler.sendEmptyMessage(MSG_UPDATE_BUTTON);
        }
    }

    @Override
    public int getRunTime() {
        return runTime;
    }

    @Override
    public void setRunTime(int time) {
        // Passing the current value again posts nothing, so repeated calls with an unchanged time
        // do not flood the handler.
        if (runTime != time) {
            runTime = time;
            L.i(TAG, "set runtime = " + time);
            mHandler.sendEmptyMessage(MSG_UPDATE_TIME);
        }
    }
}

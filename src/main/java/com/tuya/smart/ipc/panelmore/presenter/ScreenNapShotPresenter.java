/*
 * Presenter for the detection-area editor drawn over a camera snapshot. On creation it shows the
 * cached snapshot image, then asks the model for the stored area. The reply, message 10002, is
 * scaled to view coordinates and drawn, and message 10001 closes the screen. The view reports
 * edits through setScreenSnapShot, and cancelSnapshot or publishSnapshot end the session through
 * the model.
 */
package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;

import com.tuya.smart.android.mvp.model.BaseModel;
import unnamed.DensityUtils;
import com.tuya.smart.ipc.panelmore.bean.CameraMotionDesignatedScreenBean;
import com.tuya.smart.ipc.panelmore.model.IScreenNapShotModel;
import com.tuya.smart.ipc.panelmore.model.ScreenNapShotModel;
import com.tuya.smart.ipc.panelmore.utils.PanelMoreUtils;
import com.tuya.smart.ipc.panelmore.view.IScreenNapShotView;

import unnamed.BitmapUtils;
import unnamed.CameraPathUtils;

public class ScreenNapShotPresenter extends BasePanelMorePresenter {
    private IScreenNapShotModel mModel;

    private IScreenNapShotView mView;


    public ScreenNapShotPresenter(Context context, String devId, IScreenNapShotView view) {
        super(context);

        this.mView = view;

        mModel = new ScreenNapShotModel(context, devId, mHandler);
        setmModel(mModel);
        // This must run after mModel is set, since the cache path is built from the model's device
        // id.
        renderBitmap();

        mModel.getScreenNapShot();//获取基本的如dp区域什么的
    }


    public void setScreenSnapShot(int x, int y, int xlen, int ylen) {
        mModel.setScreenNapShot(x, y, xlen, ylen);
    }


    public void renderBitmap() {


        // The image is read from the device's cache folder under the fixed name tuya_camera.png;
        // when decoding returns null, nothing is drawn.
        String url = CameraPathUtils.getCachePath(mModel.getDevId()) + "tuya_camera.png";
        Bitmap bitmap = BitmapUtils.decodeFile(url);
        if (bitmap != null) {
            mView.renderBitmap(bitmap);
        }

    }


    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 10001:
                handleScreenSet(msg);
                break;

            case 10002:
                handleScreenGet(msg);
                break;
        }

        return super.handleMessage(msg);
    }

    private void handleScreenGet(Message msg) {

        if (msg.arg1 == 0) {
            CameraMotionDesignatedScreenBean bean = (CameraMotionDesignatedScreenBean) msg.obj;
            // Region values are converted with the DensityUtils scale and ratio factors into four
            // view values, passed in order as x, y, x length and y length.
            int param[] = PanelMoreUtils.regionToNative(bean.getRegion0(), DensityUtils.SCALEX, DensityUtils.SCALEY, DensityUtils.WRATIO, DensityUtils.HRATIO);
            mView.setNapShotView(param[0], param[1], param[2], param[3]);
        } else {
            // no region yet: default to the full picture
            CameraMotionDesignatedScreenBean.Region region = new CameraMotionDesignatedScreenBean.Region();
            region.setX(0.0f);
            region.setY(0.0f);
            region.setYlen(100.0f);
            region.setXlen(100.0f);
            int[] param = PanelMoreUtils.regionToNative(region, DensityUtils.SCALEX, DensityUtils.SCALEY, DensityUtils.WRATIO, DensityUtils.HRATIO);
            mView.setNapShotView(param[0], param[1], param[2], param[3]);
            // The default area is also sent to the model, so the stored area matches what the view
            // shows.
            ScreenNapShotPresenter.this.setScreenSnapShot(param[0], param[1], param[2], param[3]);
        }
    }

    private void changeDesignedArea(CameraMotionDesignatedScreenBean bean) {
        bean.getRegion0();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ((BaseModel) mModel).onDestroy();
    }

    public void cancelSnapshot() {
        mModel.cancelSnapshot();
    }

    public void publishSnapshot() {
        mModel.publishScreenNapshot();
    }

    private void handleScreenSet(Message msg) {
        mView.finish();
    }


}

package unnamed;

import android.os.Handler;

import com.tuya.smart.camera.base.bean.ControlFuncBean;

/**
 * A button of the camera panel's control bar: the bean it is drawn from, its selected state and
 * what a tap on it tells the panel.
 */
public abstract class BaseControlFunc {

    public ControlFuncBean buildFuncBean() {
        return new ControlFuncBean(getSelectorIconRes(), getButtonNameRes());
    }

    public abstract void setStatus(ControlFuncBean.STATUS status);

    public abstract void onOperate(String id, Handler handler);

    protected abstract int getSelectorIconRes();

    protected abstract int getButtonNameRes();
}

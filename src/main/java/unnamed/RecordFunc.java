/*
 * Record button for the camera control bar. It builds its bar entry with the record icon, label,
 * content description and current status. On operate it posts message 91294 carrying the device's
 * record path. The path is resolved once in the constructor, and a status change shows only on the
 * next buildFuncBean call.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tuya.smart.camera.base.bean.ControlFuncBean;

/**
 * <p>
 * 默认操作 录像
 */
public class RecordFunc extends BaseControlFunc {

    /**
     * Starts unselected; only setStatus changes it.
     */
    private ControlFuncBean.STATUS status = ControlFuncBean.STATUS.UN_SELECT;
    private String recordPath;

    public RecordFunc(String devId) {
        recordPath = CameraPathUtils.getRecordPath(devId);
    }

    @Override
    public ControlFuncBean buildFuncBean() {
        ControlFuncBean funcBean = super.buildFuncBean();
        funcBean.setContentDescription("tuya_ipc_preview_record");
        funcBean.setStatus(status);
        return funcBean;
    }

    @Override
    public void setStatus(ControlFuncBean.STATUS status) {
        this.status = status;
    }

    @Override
    public void onOperate(String id, Handler handler) {
        // The id argument is ignored: every operate posts the same code and path.
        Message message = new Message();
        message.what = 91294;
        message.obj = recordPath;
        handler.sendMessage(message);
    }

    @Override
    protected int getSelectorIconRes() {
        return R.drawable.camera_operation_record_selector;
    }

    @Override
    protected int getButtonNameRes() {
        return R.string.ipc_panel_button_record;
    }
}

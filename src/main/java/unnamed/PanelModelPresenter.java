/*
 * Presenter that forwards pause and resume to one panel model set after construction.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.camera.base.model.IPanelModel;

public class PanelModelPresenter extends BasePresenter {

    public PanelModelPresenter(Context context) {
        super(context);
    }

    private IPanelModel panelModel;

    public void setPanelModel(IPanelModel panelModel) {
        this.panelModel = panelModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * setPanelModel must be called first; with no model set, this and resumePanel throw a
     * NullPointerException.
     */
    public void pausePanel() {
        panelModel.onPause();
    }

    public void resumePanel() {
        panelModel.onResume();
    }
}

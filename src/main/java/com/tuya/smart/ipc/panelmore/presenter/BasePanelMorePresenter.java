package com.tuya.smart.ipc.panelmore.presenter;

import android.content.Context;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.ipc.panelmore.model.IPanelMoreModel;

/**
 * Base of the panel-more presenters: it keeps the page's model and passes the page's resume and pause on to it.
 */
public class BasePanelMorePresenter extends BasePresenter {
    private IPanelMoreModel mModel;

    public BasePanelMorePresenter(Context context) {
        super(context);
    }

    public void setmModel(IPanelMoreModel model) {
        mModel = model;
    }

    public void onResume() {
        if (mModel != null) {
            mModel.onResume();
        }
    }

    public void onPause() {
        if (mModel != null) {
            mModel.onPause();
        }
    }

    @Override
    public void onDestroy() {
        mModel = null;
        super.onDestroy();
    }
}

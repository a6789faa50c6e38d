/*
 * Each subclass supplies a title resource and a presenter; onCreate builds the view and then the
 * presenter, and the list is filled only when the presenter calls updateSettingList. Lifecycle
 * calls reach the presenter: resume and pause only when it is a BasePanelMorePresenter, and
 * destroy for any presenter. Navigation goes through gotoActivity.
 */
package com.tuya.smart.ipc.panelmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.camera.base.view.IBaseListView;
import com.tuya.smart.cmera.uiview.adapter.item.IDisplayableItem;
import com.tuya.smart.ipc.panelmore.R;
import com.tuya.smart.ipc.panelmore.presenter.BasePanelMorePresenter;

import java.util.List;

/**
 * Base of the panel-more list pages: the device id from the intent, one list drawn by
 * PanelMoreAdapter, a loading spinner, and the page's presenter, which gets the page's resume,
 * pause and destroy. A page overrides the row events its presenter takes.
 */
public abstract class PanelMoreListActivity<P extends BasePresenter> extends AppCompatActivity
        implements IBaseListView, PanelMoreAdapter.OnItemListener {
    /**
     * Key under which intent() stores the device id and onCreate reads it.
     */
    public static final String EXTRA_DEV_ID = "extra_camera_uuid";

    protected String mDevId;
    protected P mPresenter;
    private PanelMoreAdapter mAdapter;
    private View mLoading;

    /**
     * Builds the intent that each subclass's static factory returns, with the device id extra.
     */
    protected static Intent intent(Context context, Class<?> page, String devId) {
        return new Intent(context, page).putExtra(EXTRA_DEV_ID, devId);
    }

    protected abstract int getTitleId();

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel_more_list);
        setTitle(getTitleId());
        // Null when the extra is missing; it is read before createPresenter because subclasses
        // pass mDevId to their presenter.
        mDevId = getIntent().getStringExtra(EXTRA_DEV_ID);
        mLoading = findViewById(R.id.pb_panel_more_loading);
        RecyclerView list = findViewById(R.id.rv_panel_more_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PanelMoreAdapter(this);
        list.setAdapter(mAdapter);
        // Created last, after the view, the adapter and the device id exist; subclasses that use
        // mPresenter in their own onCreate must call super first.
        mPresenter = createPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter instanceof BasePanelMorePresenter) {
            ((BasePanelMorePresenter) mPresenter).onResume();
        }
    }

    @Override
    protected void onPause() {
        // Pause reaches the presenter before the activity pauses, while resume reaches it after.
        if (mPresenter instanceof BasePanelMorePresenter) {
            ((BasePanelMorePresenter) mPresenter).onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unlike resume and pause, every presenter gets this call.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateSettingList(List<IDisplayableItem> list) {
        mAdapter.setData(list);
    }

    @Override
    public void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void gotoActivity(Intent intent) {
        startActivity(intent);
    }
}

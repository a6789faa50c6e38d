// Stand-in for the home page library's adapter of a card's function buttons, one per data point.
package com.tuya.smart.homepage.view.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tuya.smart.homepage.view.bean.ClientDpUiBean;
import com.tuya.smart.uispecs.component.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseFuncFlowAdapter extends FlowLayout.Adapter {
    private final LayoutInflater inflater;
    private List<ClientDpUiBean> beans = new ArrayList<>();
    private OnDpClickViewListener listener;

    public interface OnDpClickViewListener {
        void a(ClientDpUiBean bean);
    }

    public BaseFuncFlowAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void a(List<ClientDpUiBean> beans) {
        this.beans = beans;
        notifyDataChanged();
    }

    public void a(OnDpClickViewListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        final ClientDpUiBean bean = beans.get(position);
        TextView view = new TextView(inflater.getContext());
        view.setText(bean.getName() + " " + bean.getStatus());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.a(bean);
                }
            }
        });
        return view;
    }
}

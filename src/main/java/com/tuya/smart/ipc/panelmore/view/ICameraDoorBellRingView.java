/*
 * Callbacks for the ring match page: loading state, no-match result, leaving.
 */
package com.tuya.smart.ipc.panelmore.view;

/**
 * Doorbell ring match page.
 */
public interface ICameraDoorBellRingView {
    void showLoading();

    void hideLoading();

    void showNoMatchRingView();

    void exit();
}

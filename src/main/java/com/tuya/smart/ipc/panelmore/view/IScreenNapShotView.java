package com.tuya.smart.ipc.panelmore.view;

import android.graphics.Bitmap;

/**
 * Detection area page: the area frame over the cached picture.
 */
public interface IScreenNapShotView {
    void renderBitmap(Bitmap bitmap);

    void setNapShotView(int x, int y, int xlen, int ylen);

    void finish();
}

// Stand-in for the maker's common utilities: unit conversion.
package com.tuya.smart.android.common.utils;

import android.content.Context;

public final class TyCommonUtil {
    private TyCommonUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

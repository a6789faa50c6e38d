// Stand-in for the UI library's card that animates when pressed; here a plain card.
package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class AnimCardView extends CardView {
    public AnimCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

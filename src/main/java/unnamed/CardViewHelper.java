package unnamed;

import android.os.Build;

import androidx.cardview.widget.CardView;

public final class CardViewHelper {
    private CardViewHelper() {
    }

    /**
     * Gives the card its colour, corners and a shadow of the given colour and blur. The platform
     * casts the shadow from a light above, so it falls lower as the card is lifted by offsetY;
     * a sideways offset has no counterpart and is left out.
     */
    public static void apply(CardView cardView, int color, int radius, int shadowColor, int shadowBlur, int offsetX, int offsetY) {
        cardView.setCardBackgroundColor(color);
        cardView.setRadius(radius);
        cardView.setCardElevation(shadowBlur);
        cardView.setTranslationZ(offsetY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cardView.setOutlineAmbientShadowColor(shadowColor);
            cardView.setOutlineSpotShadowColor(shadowColor);
        }
    }
}

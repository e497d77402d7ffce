package stark.common.basic.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.Utils;

/**
 * Stands in for the maker's drawable helpers.
 */
public final class StkDrawableUtil {

    /**
     * Gives a copy of a shape drawable with the given corner radius in pixels.
     */
    public static Drawable changeGradientDrawableRadius(int drawableRes, float radius) {
        Drawable drawable = Utils.getApp().getDrawable(drawableRes).mutate();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setCornerRadius(radius);
        }
        return drawable;
    }
}

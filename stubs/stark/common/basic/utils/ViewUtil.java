package stark.common.basic.utils;

import android.view.View;

/**
 * Stands in for the maker's view helpers.
 */
public final class ViewUtil {

    /**
     * Tells whether a point on the screen lies inside the view.
     */
    public static boolean isLocateInView(View view, float rawX, float rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
                && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }
}

package stark.common.basic.anim;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the maker's fly animation: a copy of each source view flies over the screen to its
 * target view, then the listener runs once. While copies fly, touches can be blocked.
 */
public class ViewFlyAnimator {
    private static final long DEFAULT_DURATION = 300;
    private final Activity mActivity;
    private boolean canTouch = true;
    private int runningCount;

    public ViewFlyAnimator(Activity activity) {
        mActivity = activity;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public boolean isAnimRunning() {
        return runningCount > 0;
    }

    public void start(View from, View to, IListener listener) {
        start(Collections.singletonList(from), Collections.singletonList(to), DEFAULT_DURATION, null, listener);
    }

    public void start(List<View> fromViews, List<View> toViews, long duration, TimeInterpolator interpolator,
                      IListener listener) {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        FrameLayout layer = new FrameLayout(mActivity);
        // A clickable layer over the screen takes the touches while the copies fly.
        layer.setClickable(!canTouch);
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int[] origin = new int[2];
        decor.getLocationInWindow(origin);
        runningCount += fromViews.size();
        int[] left = {fromViews.size()};
        Runnable arrived = () -> {
            runningCount--;
            if (--left[0] == 0) {
                decor.removeView(layer);
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }
        };
        for (int i = 0; i < fromViews.size(); i++) {
            View from = fromViews.get(i);
            View to = toViews.get(i);
            // A missing view has nothing to fly; it counts as arrived.
            if (from == null || to == null) {
                arrived.run();
                continue;
            }
            int[] start = new int[2];
            int[] end = new int[2];
            from.getLocationInWindow(start);
            to.getLocationInWindow(end);
            ImageView copy = new ImageView(mActivity);
            copy.setImageBitmap(snapshot(from));
            layer.addView(copy, new FrameLayout.LayoutParams(Math.max(from.getWidth(), 1),
                    Math.max(from.getHeight(), 1)));
            copy.setX(start[0] - origin[0]);
            copy.setY(start[1] - origin[1]);
            copy.animate().x(end[0] - origin[0]).y(end[1] - origin[1]).setDuration(duration)
                    .setInterpolator(interpolator).withEndAction(arrived);
        }
    }

    private static Bitmap snapshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Told when every copy has arrived.
     */
    public static class IListener {
        public void onAnimEnd() {
        }
    }
}

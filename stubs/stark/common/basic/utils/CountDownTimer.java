package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the maker's countdown: counts whole seconds down on the main thread and tells its
 * listener each second and at the end.
 */
public class CountDownTimer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int oriTime;
    private int remainTime;
    private boolean running;
    private IListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainTime--;
            if (listener != null) {
                listener.onUpdateTime(remainTime);
            }
            if (remainTime > 0) {
                mHandler.postDelayed(this, 1000);
                return;
            }
            running = false;
            if (listener != null) {
                listener.onEnd();
            }
        }
    };

    public CountDownTimer(int seconds) {
        oriTime = seconds;
        remainTime = seconds;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void setOriTime(int seconds) {
        oriTime = seconds;
    }

    /**
     * Goes on from the time left. A finished or running countdown stays as it is.
     */
    public void start() {
        if (running || remainTime <= 0) {
            return;
        }
        running = true;
        if (listener != null) {
            listener.onUpdateTime(remainTime);
        }
        mHandler.postDelayed(tick, 1000);
    }

    public void stop() {
        running = false;
        mHandler.removeCallbacks(tick);
    }

    /**
     * Starts again from the original time.
     */
    public void restart() {
        stop();
        remainTime = oriTime;
        start();
    }

    public interface IListener {
        void onUpdateTime(int seconds);

        void onEnd();
    }
}

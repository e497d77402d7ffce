package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import stark.common.basic.inf.IRetCallback;

/**
 * Stands in for the maker's RxUtil: runs a task off the main thread and hands its result to the
 * callback on the main thread.
 */
public final class RxUtil {

    /**
     * A task that produces one result on a worker thread.
     */
    public interface Callback<T> {
        T doBackground();
    }

    public static <T> void get(IRetCallback<T> callback, Callback<T> task) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T result = task.doBackground();
            main.post(() -> callback.onResult(result));
        }).start();
    }
}

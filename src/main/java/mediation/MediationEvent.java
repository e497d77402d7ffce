package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.MediationCallback;
import com.bytedance.msdk.adapter.baidu.a_2;

/**
 * Sends a bare event (its code and no result) to a mediation callback.
 */
public final class MediationEvent {
    private MediationEvent() {
    }

    /**
     * Sends nothing when there is no callback.
     */
    public static void send(MediationCallback callback, int event) {
        if (callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            a_2.h(event, values, -99999987, -99999985, Void.class);
            callback.apply(values);
        }
    }
}

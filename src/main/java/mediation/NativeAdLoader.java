package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.MediationCallback;
import com.qq.e.comm.util.AdError;

/**
 * A native ad request of the mediation layer: its result goes to loadCallback.
 */
public class NativeAdLoader {
    public MediationCallback loadCallback;

    /**
     * Reports a failed load with its error, as the other load failures do.
     */
    public static void handleNoAd(NativeAdLoader loader, AdError error) {
        if (loader.loadCallback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60001);
            values.put(-99999985, null);
            values.put(50006, new AdErrorWrapper(error));
            loader.loadCallback.apply(values);
        }
    }
}

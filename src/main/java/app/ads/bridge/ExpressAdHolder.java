package app.ads.bridge;

import com.bytedance.msdk.adapter.MediationCallback;

/**
 * An express ad loaded for the mediation layer: its video events go to callback.
 */
public class ExpressAdHolder {
    public MediationCallback callback;
}

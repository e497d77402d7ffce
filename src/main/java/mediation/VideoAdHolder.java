package mediation;

import com.bytedance.msdk.adapter.MediationCallback;

/**
 * A video ad loaded for the mediation layer: its events go to callback.
 */
public class VideoAdHolder {
    public MediationCallback callback;

    public void notifyClick() {
        MediationEvent.send(callback, 60004);
    }
}

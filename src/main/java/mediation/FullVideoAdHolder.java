package mediation;

import com.bytedance.msdk.adapter.MediationCallback;

/**
 * A full-screen video ad loaded for the mediation layer: its events go to callback.
 */
public class FullVideoAdHolder {
    public MediationCallback callback;

    public void notifyClick() {
        MediationEvent.send(callback, 60004);
    }
}

package gdt;

import com.bytedance.msdk.adapter.MediationCallback;

import mediation.MediationEvent;

/**
 * A GDT native ad as the mediation layer knows it: its clicks and shows go to mGMAd.
 */
public class GdtNativeHolder {
    public MediationCallback mGMAd;

    public void notifyOnClickAd() {
        MediationEvent.send(mGMAd, 1009);
    }

    public void notifyOnShowAd() {
        MediationEvent.send(mGMAd, 1008);
    }
}

package gdt;

import com.bytedance.msdk.adapter.MediationCallback;

/**
 * A GDT ad as the mediation layer knows it: its events go to mGMAd.
 */
public class GdtAdHolder {
    public MediationCallback mGMAd;
}

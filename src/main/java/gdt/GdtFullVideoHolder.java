package gdt;

import com.bytedance.msdk.adapter.MediationCallback;

/**
 * A GDT full-screen video ad as the mediation layer knows it: its events go to mGMAd.
 */
public class GdtFullVideoHolder {
    public MediationCallback mGMAd;
}

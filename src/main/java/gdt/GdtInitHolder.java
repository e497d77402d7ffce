package gdt;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * The start of the GDT adapter: its init events go to the config's init callback.
 */
public class GdtInitHolder {
    public MediationInitConfig initConfig;
}

package com.qq.e.ads.nativ;

/**
 * Stands in for the GDT SDK's loaded native ad. The app only passes it along, so it has no members.
 */
public interface NativeUnifiedADData {
}

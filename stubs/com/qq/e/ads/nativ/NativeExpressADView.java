package com.qq.e.ads.nativ;

/**
 * Stands in for the GDT SDK's express ad view. The app only passes it along, so it has no members.
 */
public class NativeExpressADView {
}

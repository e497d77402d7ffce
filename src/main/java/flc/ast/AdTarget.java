package flc.ast;

/**
 * A screen that waits for the ad SDK to start, and is told whether it did.
 */
public interface AdTarget {
    void onAdInitResult(boolean success);
}

/*
 * Three callback hooks for an outcome: pass, fail or timeout.
 */
package callback;

public interface ResultListener {
    void onPass();

    void onFail();

    void onTimeout();
}

package payment;

import android.util.Log;

import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * Receives the result of a payment. Nothing in the app depends on it, so it is only logged.
 */
public class PayEventCallback implements UserSysEventProxy.IPayEventCallback {
    @Override
    public void onPayResult(boolean paid) {
        Log.i("PayEventCallback", paid ? "paid" : "unpaid");
    }
}

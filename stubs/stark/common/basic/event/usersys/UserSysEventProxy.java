package stark.common.basic.event.usersys;

import android.app.Activity;

/**
 * Stands in for the maker's user and payment service. No payment service is here: every payment
 * answers unpaid.
 */
public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEvent(Activity activity, IPayEventCallback callback) {
        callback.onPayResult(false);
    }

    /**
     * Receives whether a payment went through.
     */
    public interface IPayEventCallback {
        void onPayResult(boolean paid);
    }
}

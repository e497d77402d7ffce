package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for the maker's ad and statistics proxy. No ad is shown: the containers stay empty and
 * a reward-gated action goes on at once.
 */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View container) {
    }

    public void statEvent5(Activity activity, View container) {
    }

    public void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        callback.onStatOKCb();
    }
}

package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for the maker's web page screen. It has no views of its own here, so a click handed to
 * it does nothing more.
 */
public class BaseNoModelWebViewActivity extends Activity implements View.OnClickListener {
    public static void onViewClick(BaseNoModelWebViewActivity activity, View view) {
        activity.onClick(view);
    }

    @Override
    public void onClick(View view) {
    }
}

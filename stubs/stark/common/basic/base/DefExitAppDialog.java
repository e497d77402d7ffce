package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Stands in for the maker's exit dialog. It has no views of its own here, so a click handed to it
 * does nothing more.
 */
public class DefExitAppDialog extends Dialog implements View.OnClickListener {
    public DefExitAppDialog(Context context) {
        super(context);
    }

    public static void onViewClick(DefExitAppDialog dialog, View view) {
        dialog.onClick(view);
    }

    @Override
    public void onClick(View view) {
    }
}

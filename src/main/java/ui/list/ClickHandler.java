/*
 * Routes each click to a handler chosen by the type code fixed at construction, casting the stored
 * target to the class that branch expects. Most branches pass the target and clicked view to a
 * static onViewClick. Type 1 starts a pay event with the target as the activity and ignores the
 * view. Type 5 retries load-more on the target module. Every other value falls to the permission
 * helper.
 */
package ui.list;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.s_2;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.finddiff.lib.DiffGameActivity;
import com.stark.idiom.lib.ui.IdiomDicFragment;
import com.stark.idiom.lib.ui.base.BaseIdiomSubPageActivity;
import com.stark.more.about.DefAboutActivity;

import payment.PayEventCallback;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

// Shared click listener; the type selects which target handles the click.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 8 have their own branches. Any other value, including a negative one, takes the
     * default branch.
     */
    public final int type;

    /**
     * The target must be an instance of the class its type's branch casts to. Otherwise the click
     * throws ClassCastException, and this only happens when the click occurs, not at construction.
     */
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DefAboutActivity.onViewClick((DefAboutActivity) this.target, view);
                return;
            case 1:
                // A fresh callback is created for every click, so no state carries over between
                // pay events.
                UserSysEventProxy.getInstance().payEvent((Activity) this.target, new PayEventCallback());
                return;
            case 2:
                DiffGameActivity.onViewClick((DiffGameActivity) this.target, view);
                return;
            case 3:
                IdiomDicFragment.onViewClick((IdiomDicFragment) this.target, view);
                return;
            case 4:
                BaseIdiomSubPageActivity.onViewClick((BaseIdiomSubPageActivity) this.target, view);
                return;
            case 5:
                // As BRVAH's own click on its load-more row: load again after a fail or a
                // completed page, and after the end only with the end click on.
                BaseLoadMoreModule module = (BaseLoadMoreModule) this.target;
                LoadMoreStatus status = module.getLoadMoreStatus();
                if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete
                        || (status == LoadMoreStatus.End && module.getEnableLoadMoreEndClick())) {
                    // Any other status, such as Loading, or End with end clicks off, does nothing,
                    // so repeated taps while loading start no second load.
                    module.loadMoreToLoading();
                }
                return;
            case 6:
                BaseNoModelWebViewActivity.onViewClick((BaseNoModelWebViewActivity) this.target, view);
                return;
            case 7:
                DefExitAppDialog.onViewClick((DefExitAppDialog) this.target, view);
                return;
            case 8:
                StkMinorProtector.onViewClick((StkMinorProtector) this.target, view);
                return;
            default:
                // The default branch also catches types that were never meant for it, so a wrong
                // type surfaces here as a cast failure.
                StkPermissionHelper.onViewClick((s_2) this.target, view);
                return;
        }
    }
}

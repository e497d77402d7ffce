/*
 * Checks that ClickHandler, built from a target and a type number, passes a click on to that
 * target. Each target is an anonymous subclass whose onClick records itself and the view in hits,
 * so the test can see which object received the click and with which view. Type 1 on a plain
 * Activity is checked through a log line, and type 5 through the status of a BRVAH load-more
 * module.
 */
package ui.list;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.s_2;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.finddiff.lib.DiffGameActivity;
import com.stark.idiom.lib.ui.IdiomDicFragment;
import com.stark.idiom.lib.ui.base.BaseIdiomSubPageActivity;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.minor.StkMinorProtector;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    /**
     * Filled in pairs by hit (target, then view) and cleared before each check, so one type's
     * result cannot leak into the next.
     */
    private final List<Object> hits = new ArrayList<>();

    private void hit(Object target, View view) {
        hits.add(target);
        hits.add(view);
    }

    @Test
    public void eachTypeHandsTheClickToItsTarget() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        // The array index is the type passed to ClickHandler. The null slots, types 1 and 5, are
        // skipped by the loop and checked after it with other targets.
        Object[] targets = {
                new DefAboutActivity() { public void onClick(View v) { hit(this, v); } },
                null,
                new DiffGameActivity() { public void onClick(View v) { hit(this, v); } },
                new IdiomDicFragment() { public void onClick(View v) { hit(this, v); } },
                new BaseIdiomSubPageActivity() { public void onClick(View v) { hit(this, v); } },
                null,
                new BaseNoModelWebViewActivity() { public void onClick(View v) { hit(this, v); } },
                new DefExitAppDialog(context) { public void onClick(View v) { hit(this, v); } },
                new StkMinorProtector() { public void onClick(View v) { hit(this, v); } },
                new s_2() { public void onClick(View v) { hit(this, v); } }};
        for (int type = 0; type < targets.length; type++) {
            if (targets[type] != null) {
                hits.clear();
                // The last target, index 9, is handed type 42 instead of 9, so the test expects
                // type 42 to reach s_2.
                new ClickHandler(targets[type], type == 9 ? 42 : type).onClick(view);
                assertEquals(List.of(targets[type], view), hits);
            }
        }
        new ClickHandler(new Activity(), 1).onClick(view);
        // With a plain Activity as target, type 1 is expected to log "unpaid" as the first message
        // under that tag.
        assertEquals("unpaid", ShadowLog.getLogsForTag("PayEventCallback").get(0).msg);
        BaseLoadMoreModule loadMore = new BaseLoadMoreModule(new DefAboutItemAdapter());
        new ClickHandler(loadMore, 5).onClick(view);
        // A module over an empty adapter should still switch to Loading on the click.
        assertEquals(LoadMoreStatus.Loading, loadMore.getLoadMoreStatus());
    }

    /**
     * As BRVAH's own click: the "no more" row loads nothing with the end click off, and loads
     * again with it on.
     */
    @Test
    public void theLoadMoreRowFollowsItsStatus() {
        View row = new View(RuntimeEnvironment.getApplication());
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        adapter.setNewInstance(new ArrayList<>(List.of(new AboutItem("About"))));
        BaseLoadMoreModule loadMore = new BaseLoadMoreModule(adapter);
        int[] loads = {0};
        loadMore.setOnLoadMoreListener(() -> loads[0]++);
        // loadMoreEnd sets the status to End; the end click is off, so the click below should
        // leave it there and call no listener.
        loadMore.loadMoreEnd();
        new ClickHandler(loadMore, 5).onClick(row);
        assertEquals(LoadMoreStatus.End, loadMore.getLoadMoreStatus());
        assertEquals(0, loads[0]);

        // With the end click on, the same click should start loading and call the listener once.
        loadMore.setEnableLoadMoreEndClick(true);
        new ClickHandler(loadMore, 5).onClick(row);
        assertEquals(LoadMoreStatus.Loading, loadMore.getLoadMoreStatus());
        assertEquals(1, loads[0]);
    }
}

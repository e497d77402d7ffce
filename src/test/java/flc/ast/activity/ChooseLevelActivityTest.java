/*
 * Checks the idiom-solitaire level picker on a cleared store, where only level 1 is open. The
 * pager's adapter appears only after asynchronous work, so the test polls for it. It then checks
 * the page count and indicator, locked and open items, and the back button. An open item's click
 * starts IdiomSolitaireActivity with its static level set.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class ChooseLevelActivityTest {

    @Test
    public void opensOnlyLevelsUpToThePassedOne() throws Exception {
        // Clearing the default store removes saved progress, so only the first level counts as
        // passed.
        SPUtils.getInstance("").clear();
        ChooseLevelActivity activity = Robolectric.buildActivity(ChooseLevelActivity.class).setup().get();
        ViewPager pager = activity.mDataBinding.viewPager;
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper so that posted
        // results can run.
        for (int i = 0; i < 500 && pager.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(25, pager.getAdapter().getCount());
        assertEquals("1/25", activity.mDataBinding.levelText.getText().toString());
        // Four items per page across 25 pages; the first grid shows the one open item and locked
        // ones.
        assertEquals(4, ChooseLevelActivity.getIndexList(activity).size());
        GridView page = (GridView) pager.getChildAt(0);
        assertEquals(4, page.getChildCount());
        View open = page.getChildAt(0);
        View locked = page.getChildAt(1);
        assertEquals(View.VISIBLE, open.findViewById(R.id.tv_level).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.tv_level).getVisibility());
        pager.setCurrentItem(1);
        assertEquals("2/25", activity.mDataBinding.levelText.getText().toString());

        // A locked item only shows a toast; it starts nothing and leaves the activity open.
        page.performItemClick(locked, 1, 1);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(2131755551), toast.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        activity.mDataBinding.backImage.performClick();
        assertTrue(activity.isFinishing());

        // The open item at position 0 starts the solitaire screen for level 1.
        page.performItemClick(open, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdiomSolitaireActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, IdiomSolitaireActivity.idiomSolitaireLevel);
    }
}

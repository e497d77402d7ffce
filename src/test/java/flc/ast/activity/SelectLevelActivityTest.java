/*
 * Opens SelectLevelActivity with the static selectLevelType set, 1 for the idiom pop levels and 2
 * for find-the-difference. It takes the ViewPager's first child as the GridView of level items and
 * taps them with performItemClick. Opened games are checked through the shadow's next-started
 * intent and the static level each game reads. Toast text is found by searching the toast's view
 * tree for its first TextView, and both SPUtils stores are cleared before each test.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class SelectLevelActivityTest {

    @Before
    public void setUp() {
        SPUtils.getInstance("").clear();
        SPUtils.getInstance("diffLevel").clear();
    }

    private static SelectLevelActivity open(int type) {
        // The type is static, so it is set before setupActivity.
        SelectLevelActivity.selectLevelType = type;
        return Robolectric.setupActivity(SelectLevelActivity.class);
    }

    private static GridView page(SelectLevelActivity activity) {
        return (GridView) activity.mDataBinding.viewPager.getChildAt(0);
    }

    private static void tap(GridView grid, int position) {
        // Item id equals position, and the view passed is the grid child at that position.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        return toast == null ? null : findText(toast.getView());
    }

    /**
     * Depth-first: the first TextView met gives the text, and null comes back when the tree has
     * none.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = findText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /**
     * Idiom pop picker: levels above the reached one show the lock, give the locked toast and
     * stay; an open one opens the game on it. The indicator follows the page; back closes.
     */
    @Test
    public void popPickerLocksAndOpensLevels() {
        // A reached level of 2 opens positions 0 and 1; position 2 is the first locked one.
        SPUtils.getInstance("").put("key_pop_level", 2);
        SelectLevelActivity activity = open(1);
        GridView grid = page(activity);
        // A locked item hides its level number.
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.tv_level).getVisibility());
        tap(grid, 2);
        // Runs the posted toast.
        ShadowLooper.idleMainLooper();
        assertEquals("Level locked", toastText());
        assertFalse(activity.isFinishing());

        tap(grid, 1);
        // Position 1 opens level 2, and the picker closes.
        assertEquals(2, IdiomPopActivity.idiomPopLevel);
        assertEquals(IdiomPopActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SelectLevelActivity other = open(1);
        other.mDataBinding.viewPager.setCurrentItem(1);
        // The indicator is one-based: the second page out of 250.
        assertEquals("2/250", other.mDataBinding.levelText.getText().toString());
        other.mDataBinding.backImage.performClick();
        assertTrue(other.isFinishing());
    }

    /**
     * Find-the-difference picker: the levels are the images' ids, the first ones open before any
     * pass; tapping one opens the game on it.
     */
    @Test
    public void diffPickerOpensTheGameOnAnImage() {
        SelectLevelActivity activity = open(2);
        GridView grid = page(activity);
        // Position 0 shows image id 0, so levels here start at 0.
        assertEquals("0", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_level)).getText().toString());
        tap(grid, 2);
        ShadowLooper.idleMainLooper();
        assertEquals("Level locked", toastText());
        tap(grid, 1);
        assertEquals(1, GameActivity.currentLevels);
        assertEquals(GameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The tap started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

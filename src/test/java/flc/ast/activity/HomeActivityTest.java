/*
 * Renders the launcher with native graphics, saves its picture, then clicks each of its three
 * buttons and builds the activity each click started. The solitaire button leads to
 * ChooseLevelActivity, whose pager is filled asynchronously and is polled until its first page
 * exists. The other two buttons lead to SelectLevelActivity, which reads the static
 * selectLevelType set by the click and shows 250 or 5 pages of levels.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.databinding.ActivityChooseLevelBinding;
import flc.ast.databinding.ActivityHomeBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    /**
     * The start: the launcher shows its three buttons (its picture goes to target/launcher.png),
     * and each opens its game's level picker, which shows its first page of levels.
     */
    @Test
    public void launcherOpensEachPicker() throws Exception {
        // setupActivity runs through resume, so the root is laid out; createBitmap would throw on
        // a zero width or height.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ActivityHomeBinding binding = home.mDataBinding;
        View root = binding.getRoot();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target", "launcher.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals("Idiom Solitaire", binding.tvSolitaire.getText().toString());

        binding.tvSolitaire.performClick();
        // Builds the picker from the intent the launcher actually started, so it receives the same
        // extras.
        ChooseLevelActivity choose = Robolectric.buildActivity(ChooseLevelActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Polls up to 300 times, 10 ms apart, idling the main looper until the pager's first page
        // exists.
        for (int i = 0; i < 300 && firstPage(choose.mDataBinding) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1/25", choose.mDataBinding.levelText.getText().toString());
        assertTrue(firstPage(choose.mDataBinding).getCount() > 0);

        binding.tvPop.performClick();
        // The click sets the static type before starting the picker; type 1 gives 250 pages and
        // type 2 gives 5.
        assertEquals(1, SelectLevelActivity.selectLevelType);
        assertPickerShows(shadowOf(home).getNextStartedActivity(), "1/250");

        binding.tvDiff.performClick();
        assertEquals(2, SelectLevelActivity.selectLevelType);
        assertPickerShows(shadowOf(home).getNextStartedActivity(), "1/5");
    }

    private static void assertPickerShows(Intent intent, String indicator) {
        SelectLevelActivity picker = Robolectric.buildActivity(SelectLevelActivity.class, intent).setup().get();
        assertEquals(indicator, picker.mDataBinding.levelText.getText().toString());
        assertTrue(firstPage(picker.mDataBinding).getCount() > 0);
    }

    private static GridView firstPage(ActivityChooseLevelBinding binding) {
        // Null while the adapter is unset, which the polling loop reads as not ready; otherwise
        // returns the pager's first child.
        return binding.viewPager.getAdapter() == null ? null : (GridView) binding.viewPager.getChildAt(0);
    }
}

/*
 * Plays the find-the-difference GameActivity under Robolectric. start sets the static level and
 * builds the activity, and tap turns an image coordinate into a touch on the diff container.
 * Assertions read the remaining count, the clock, recorded tones and dialogs. setUp clears both
 * preference stores, the DifficultyConfig singleton and the recorded tones, so each test starts
 * without saved progress or earlier sounds. Difference rectangles come from DiffDataProvider in
 * image coordinates on a 240 by 180 picture.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.ToneGenerator;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.finddiff.lib.DiffDataProvider;
import com.stark.finddiff.lib.DiffRect;

import config.DifficultyConfig;
import flc.ast.R;
import flc.ast.databinding.ActivityGameBinding;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private ActivityGameBinding binding;

    @Before
    public void setUp() {
        // SPUtils needs the application context before getInstance is used.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance("").clear();
        SPUtils.getInstance("diffLevel").clear();
        // Dropping the singleton makes the next activity build it again from the just-cleared
        // store.
        DifficultyConfig.instance = null;
        ShadowToneGenerator.reset();
    }

    /** Opens the game on a level the way LevelGridClickListener does. */
    private ActivityController<GameActivity> start(int level) {
        // Read by the activity during setup, so it must be set before building.
        GameActivity.currentLevels = level;
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        // Runs posted work so that count, time and stage text are filled in before assertions.
        shadowOf(Looper.getMainLooper()).idle();
        binding = controller.get().mDataBinding;
        return controller;
    }

    private List<DiffRect> diffs(int level) {
        return DiffDataProvider.getDiffImages().get(level).diffPoints;
    }

    /** Taps a point of image 0 (original) or 1 (changed); the pair is fitted into the view's halves. */
    private void tap(int which, float imageX, float imageY) {
        View view = binding.diffContainer;
        // A view wider than tall holds the two images side by side; otherwise they are stacked.
        boolean sideBySide = view.getWidth() > view.getHeight();
        float cellWidth = sideBySide ? view.getWidth() / 2f : view.getWidth();
        float cellHeight = sideBySide ? view.getHeight() : view.getHeight() / 2f;
        // Fits the 240x180 picture into one cell; for a 1080x800 view the cells are 540x800, scale
        // = min(2.25, 4.44) = 2.25, so the picture is 540x405 and centred 197.5 px down.
        float scale = Math.min(cellWidth / 240, cellHeight / 180);
        // Image 1 is shifted by one cell width when side by side, or by one cell height when
        // stacked.
        float x = (sideBySide ? which * cellWidth : 0) + (cellWidth - 240 * scale) / 2 + imageX * scale;
        float y = (sideBySide ? 0 : which * cellHeight) + (cellHeight - 180 * scale) / 2 + imageY * scale;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 80 ms apart register as one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void tap(DiffRect diff) {
        tap(0, diff.rect.exactCenterX(), diff.rect.exactCenterY());
    }

    private String count() {
        return binding.tvCount.getText().toString();
    }

    private int lastTone() {
        List<ShadowToneGenerator.Tone> tones = ShadowToneGenerator.getPlayedTones();
        // Returns -1 when no tone has been played.
        return tones.isEmpty() ? -1 : tones.get(tones.size() - 1).type();
    }

    @Test
    public void findingEveryDifferenceOpensThePassDialogAndStopsTheClock() {
        // Level 0 starts with 4 differences and 1:30 on the clock.
        start(0);
        assertEquals("Level 0", binding.tvStage.getText().toString());
        assertEquals("4", count());
        assertEquals("01:30", binding.tvTime.getText().toString());
        for (int i = 0; i < 4; i++) {
            // The pass dialog must not appear before the last difference is found.
            assertFalse(ShadowDialog.getLatestDialog() instanceof PassDialog);
            tap(diffs(0).get(i));
            assertEquals(String.valueOf(3 - i), count());
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof PassDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        CharSequence time = binding.tvTime.getText();
        // Five idle seconds leave the time unchanged, which shows the clock stopped after the
        // pass.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(time, binding.tvTime.getText());
        // Replay starts the level again with the full time.
        ShadowDialog.getLatestDialog().findViewById(2131296691).performClick();
        assertEquals("4", count());
        assertEquals("01:30", binding.tvTime.getText().toString());
    }

    @Test
    public void aMissSoundsWrongAndATapOnAFoundDifferenceFindsNothingNew() {
        // Sound and vibration are enabled in the default store, so a miss both plays a tone and
        // vibrates.
        SPUtils.getInstance("").put("hasSound", true);
        SPUtils.getInstance("").put("hasVibration", true);
        Vibrator vibrator = (Vibrator) start(0).get().getSystemService(Context.VIBRATOR_SERVICE);
        // Point (5, 5) is outside every level-0 difference, as the unchanged count confirms.
        tap(0, 5, 5);
        assertEquals("4", count());
        assertEquals(ToneGenerator.TONE_PROP_NACK, lastTone());
        assertTrue(shadowOf(vibrator).isVibrating());
        // A difference counts when tapped on either image, and only once.
        DiffRect window = diffs(0).get(1);
        tap(1, window.rect.exactCenterX(), window.rect.exactCenterY());
        assertEquals("3", count());
        assertEquals(ToneGenerator.TONE_PROP_ACK, lastTone());
        // Tone count saved so the repeat tap on a found difference can be shown to play nothing.
        int tones = ShadowToneGenerator.getPlayedTones().size();
        tap(window);
        assertEquals("3", count());
        assertEquals(tones, ShadowToneGenerator.getPlayedTones().size());
    }

    @Test
    public void theHintFindsTheFirstDifferenceNotYetFound() {
        start(1);
        tap(diffs(1).get(0));
        // Level 1 has 3 differences: the tap leaves 2, and the hint finds diffs[1], leaving 1, so
        // the later tap on diffs[1] counts for nothing.
        binding.ivFindDiff.performClick();
        assertEquals("1", count());
        tap(diffs(1).get(1));
        assertEquals("1", count());
        binding.ivFindDiff.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PassDialog);
    }

    private void passAndGoOn() {
        // Five hints cover every level used here, which have 3 to 5 differences.
        for (int i = 0; i < 5; i++) {
            binding.ivFindDiff.performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(2131296689).performClick();
    }

    private int storedLevel() {
        // -1 means no level has been stored yet.
        return SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
    }

    @Test
    public void nextLevelStoresTheReachedLevelAndWrapsAfterTheLast() {
        start(0);
        passAndGoOn();
        // Passing level 0 with nothing stored stores 1 and moves on to level 1's 3 differences.
        assertEquals(1, storedLevel());
        assertEquals("Level 1", binding.tvStage.getText().toString());
        assertEquals("3", count());

        // Passing a level below the reached one leaves the stored level alone.
        SPUtils.getInstance("diffLevel").put("key_cur_level", 3);
        // Forces the config to re-read the stored 3 before the next activity starts.
        DifficultyConfig.instance = null;
        start(1);
        passAndGoOn();
        assertEquals(3, storedLevel());
        assertEquals("Level 2", binding.tvStage.getText().toString());

        // From an earlier pick the levels follow on to the reached one, with their own pictures.
        start(0);
        // Three passes from level 0 lead to level 3 while the stored level stays 3.
        passAndGoOn();
        passAndGoOn();
        passAndGoOn();
        assertEquals("Level 3", binding.tvStage.getText().toString());
        assertEquals(3, storedLevel());
        // Level 3 uses its own differences: a tap on its first one drops the count from 3 to 2.
        tap(diffs(3).get(0));
        assertEquals("2", count());

        // Past the last level both the stored level and the game go back to the first.
        start(3);
        // Passing level 3 resets both the stored and the shown level to 0, so level 3 is the last.
        passAndGoOn();
        assertEquals(0, storedLevel());
        assertEquals("Level 0", binding.tvStage.getText().toString());
        assertEquals("4", count());
    }

    @Test
    public void theClockRunsWhileVisibleAndItsEndOpensTheFailDialog() {
        ActivityController<GameActivity> controller = start(2);
        // While stopped, five idle seconds leave the clock at full time.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("01:30", binding.tvTime.getText().toString());
        controller.start().resume();
        // Leaving the app and coming back keeps the clock stopped while the pause dialog is open.
        binding.ivPause.performClick();
        controller.pause().stop().start().resume();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("01:30", binding.tvTime.getText().toString());
        // Continue restarts the clock; after one hint, 92 idle seconds run past the 90-second
        // limit and open the fail dialog naming the level.
        ShadowDialog.getLatestDialog().findViewById(R.id.stop_continue).performClick();
        binding.ivFindDiff.performClick();
        ShadowLooper.idleMainLooper(92, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FailDialog);
        assertEquals("Level 2", ((TextView) dialog.findViewById(R.id.tv_fail_msg)).getText().toString());
        // This button restarts level 2: 5 differences and full time.
        dialog.findViewById(R.id.icon_center).performClick();
        assertEquals("5", count());
        assertEquals("01:30", binding.tvTime.getText().toString());
        ShadowLooper.idleMainLooper(92, TimeUnit.SECONDS);
        // After a second timeout, this button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.icon_left).performClick();
        assertTrue(controller.get().isFinishing());
    }
}

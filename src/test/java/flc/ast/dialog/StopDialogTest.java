/*
 * Opens GameActivity at level 0 and drives its pause dialog, taken from ShadowDialog after an
 * ivPause click, through its toggles and buttons. The hasMusic, hasSound and hasVibration flags
 * live in the default SPUtils store, which setUp clears so each test begins with all of them off.
 * Countdown checks advance the paused main looper and compare tvTime, read as mm:ss and turned
 * into seconds.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.concurrent.TimeUnit;

import flc.ast.R;
import flc.ast.activity.GameActivity;
import flc.ast.service.BgmService;

@RunWith(RobolectricTestRunner.class)
public class StopDialogTest {
    private GameActivity activity;

    @Before
    public void setUp() {
        SPUtils.getInstance("").clear();
        // The level is static, so it is reset so that every test plays level 0.
        GameActivity.currentLevels = 0;
        activity = Robolectric.setupActivity(GameActivity.class);
    }

    private Dialog pause() {
        activity.mDataBinding.ivPause.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private String time() {
        return activity.mDataBinding.tvTime.getText().toString();
    }

    private int seconds() {
        // "01:21" splits into 1 and 21, giving 81 seconds.
        String[] parts = time().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * The toggles start off, flip on a tap without closing the dialog, store their flags and
     * open the next dialog with them; the music toggle tells the service to play.
     */
    @Test
    public void togglesFlipAndStoreTheirFlags() {
        Dialog dialog = pause();
        TextView music = dialog.findViewById(R.id.tv_music);
        TextView sound = dialog.findViewById(R.id.tv_sound);
        // With the store cleared, music starts off.
        assertEquals("Music: off", music.getText().toString());
        music.performClick();
        sound.performClick();
        dialog.findViewById(R.id.tv_vibration).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Sound: on", sound.getText().toString());
        assertTrue(SPUtils.getInstance("").getBoolean("hasMusic"));
        assertTrue(SPUtils.getInstance("").getBoolean("hasVibration"));
        // Turning music on started BgmService with the play action.
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals(BgmService.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.example..action.ACTION_MUSIC_PLAY", intent.getAction());

        dialog.findViewById(R.id.stop_continue).performClick();
        // After continue, the music icon shows the stored music flag as selected.
        assertTrue(activity.mDataBinding.ivMusic.isSelected());
        Dialog next = pause();
        // The next dialog reads the stored vibration flag.
        assertEquals("Vibration: on", ((TextView) next.findViewById(R.id.tv_vibration)).getText().toString());
    }

    /**
     * Pause stops the countdown; continue goes on from where it stopped, restart begins the
     * level again from the full time, leave closes the game.
     */
    @Test
    public void continueRestartAndLeave() {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Dialog dialog = pause();
        // The clock starts at 01:30, which is 90 s; after a 10 s idle it has lost at least nine.
        int paused = seconds();
        assertTrue(paused <= 81);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Five seconds behind the dialog leave the time unchanged.
        assertEquals(paused, seconds());
        dialog.findViewById(R.id.stop_continue).performClick();
        assertFalse(dialog.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Continue goes on from the paused value, losing one second per second.
        assertEquals(paused - 1, seconds());

        pause().findViewById(R.id.stop_restart).performClick();
        // Restart puts the clock back to the full 90 s.
        assertEquals("01:30", time());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("01:29", time());

        pause().findViewById(R.id.stop_home).performClick();
        // Home finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /** The back key leaves the dialog open and the countdown stopped behind it. */
    @Test
    public void theBackKeyLeavesTheDialogOpen() {
        Dialog dialog = pause();
        int paused = seconds();
        // The back key is ignored by this dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(paused, seconds());
    }

    /**
     * A wrong tap vibrates and sounds only with the stored flags on.
     */
    @Test
    public void soundAndVibrationFollowTheirFlags() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // With all flags off there is no vibration and no tone.
        activity.onTouchSame();
        assertFalse(shadowOf(vibrator).isVibrating());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());

        SPUtils.getInstance("").put("hasSound", true);
        SPUtils.getInstance("").put("hasVibration", true);
        activity.onTouchSame();
        assertTrue(shadowOf(vibrator).isVibrating());
        // With both flags on, one wrong tap vibrates and plays exactly one tone.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
    }
}

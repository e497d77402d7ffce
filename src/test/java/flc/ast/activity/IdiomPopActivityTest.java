/*
 * Plays IdiomPopActivity under Robolectric on a fixed 360 by 760 dp screen. open sets the static
 * level, builds and sets up the activity, then idles the main looper so its queued work has run.
 * Fingers are faked as MotionEvent sequences sent to the window's decor view at the centre of each
 * cell. Cells are found by the number in the IdiomXxCharCell that each board child carries as its
 * tag. After each drag, settle idles long enough for the animations; the tests then read the count
 * and stage texts, the answer adapter's slots, cell grid places and pixel positions, and the
 * latest dialog or toast. The reached level lives in the unnamed SPUtils store under
 * key_pop_level, and setUp clears that store so each test starts from the default of 1.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.idiom.lib.xx.IdiomXxCharCell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import flc.ast.R;
import flc.ast.databinding.ActivityIdiomPopBinding;
import flc.ast.view.IdiomXxView;

/**
 * Plays the idiom pop game on the shipped boards with finger drags on the board.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class IdiomPopActivityTest {
    private ActivityController<IdiomPopActivity> controller;
    private IdiomPopActivity activity;
    private ActivityIdiomPopBinding binding;
    private IdiomXxView board;

    @Before
    public void setUp() {
        // Without this, a level passed in one test would stay stored and change what a later test
        // reads back for key_pop_level.
        SPUtils.getInstance("").clear();
    }

    private void open(int level) {
        // The level is a static field read while the activity is created, so it has to be set
        // before setup; being static it also outlives the test, so each test sets its own.
        IdiomPopActivity.idiomPopLevel = level;
        controller = Robolectric.buildActivity(IdiomPopActivity.class).setup();
        activity = controller.get();
        binding = activity.mDataBinding;
        board = binding.idiomXxView;
        // Runs main-looper tasks due within 10 ms, so work the activity posts during setup is done
        // before the first assertion.
        idle(10);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due, which
        // is how animation and countdown time passes in these tests.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Linear scan of the board's current children; it returns null once the numbered cell has left
     * the board, so data on such a number throws NullPointerException.
     */
    private View cell(int number) {
        for (int i = 0; i < board.getChildCount(); i++) {
            View view = board.getChildAt(i);
            if (((IdiomXxCharCell) view.getTag()).number == number) {
                return view;
            }
        }
        return null;
    }

    private IdiomXxCharCell data(int number) {
        return (IdiomXxCharCell) cell(number).getTag();
    }

    /** Drags a finger from cell to cell and lifts it on the last one. */
    private void drag(int... numbers) {
        // Sending to the decor view passes the events down the whole view tree, as a real finger's
        // would.
        View decor = activity.getWindow().getDecorView();
        // One down time shared by every event ties them into a single gesture.
        long down = SystemClock.uptimeMillis();
        float[] at = new float[2];
        // The loop makes one pass more than there are cells, and the last pass keeps the previous
        // coordinates and sends ACTION_UP. So drag(1, 2, 3, 4) sends DOWN on 1, MOVE on 2, 3 and
        // 4, and UP on 4, at event times 0, 20, 40, 60 and 80 ms after down.
        for (int i = 0; i <= numbers.length; i++) {
            if (i < numbers.length) {
                View cell = cell(numbers[i]);
                int[] p = new int[2];
                cell.getLocationOnScreen(p);
                // Aiming at the cell's centre keeps the touch inside it whatever the cell size.
                at[0] = p[0] + cell.getWidth() / 2f;
                at[1] = p[1] + cell.getHeight() / 2f;
            }
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i < numbers.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            MotionEvent event = MotionEvent.obtain(down, down + i * 20, action, at[0], at[1], 0);
            decor.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Lets the shrink, the fall, the flight and the check after it run. */
    private void settle() {
        // One 800 ms idle has to cover every step; if those steps take longer, assertions after
        // settle see cells still moving.
        idle(800);
    }

    private String slot(int position) {
        // A slot is the empty string until its idiom is found, and then holds the idiom's text.
        return IdiomPopActivity.getIdiomPopAdapter(activity).getData().get(position);
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void clearLevelOne() {
        // Each drag spells one idiom in reading order, so the three together take all 12 cells.
        drag(1, 2, 3, 4);
        settle();
        drag(5, 6, 7, 8);
        settle();
        drag(9, 10, 11, 12);
        settle();
    }

    @Test
    public void playingLevelOneToTheEndPassesItAndOpensTheNext() {
        open(1);
        // Level 1 starts with 3 idioms to find, 12 cells and three empty answer slots.
        assertEquals("Level 1", text(binding.tvStage));
        assertEquals("3", text(binding.tvCount));
        assertEquals(12, board.getChildCount());
        assertEquals(Arrays.asList("", "", ""), IdiomPopActivity.getIdiomPopAdapter(activity).getData());
        // Kept before the drag because cell(1) cannot find this view once it has left the board.
        View first = cell(1);

        drag(1, 2, 3, 4);
        // The count drops as the finger lifts, before any animation has run.
        assertEquals("2", text(binding.tvCount));
        settle();
        // The taken cells leave the board only after settle, bringing 12 cells down to 8.
        assertNull(first.getParent());
        assertEquals(8, board.getChildCount());
        assertEquals("一心一意", slot(0));
        // Reads the bound row for slot 0, whose first and fourth character views show the idiom's
        // ends.
        RecyclerView.ViewHolder holder = binding.rvAnswer.findViewHolderForAdapterPosition(0);
        assertEquals("一", text(holder.itemView.findViewById(R.id.tvWord1)));
        assertEquals("意", text(holder.itemView.findViewById(R.id.tvWord4)));
        assertNull(ShadowDialog.getLatestDialog());

        drag(5, 6, 7, 8);
        settle();
        assertEquals("三心二意", slot(1));
        drag(9, 10, 11, 12);
        settle();
        assertEquals("0", text(binding.tvCount));
        assertEquals("四面八方", slot(2));
        assertEquals(0, board.getChildCount());
        Dialog pass = ShadowDialog.getLatestDialog();
        assertTrue(pass.isShowing());
        // The pass message is the level_message string formatted with the passed level, 1.
        assertEquals(activity.getString(R.string.level_message, 1), text(pass.findViewById(R.id.tv_pass_msg)));
        // Passing level 1 stores 2 as the reached level.
        assertEquals(2, SPUtils.getInstance("").getInt("key_pop_level", 1));

        // The next button opens level 2.
        pass.findViewById(R.id.pass_next).performClick();
        idle(10);
        assertEquals("Level 2", text(binding.tvStage));
        assertEquals("5", text(binding.tvCount));
        assertEquals(20, board.getChildCount());
        assertEquals("", slot(0));
    }

    @Test
    public void dragsOutOfReadingOrderOrLineOrLengthTakeNothing() {
        open(1);
        // Reverse order is rejected first, then a drag of only three cells.
        drag(4, 3, 2, 1);
        drag(1, 2, 3);
        // From 1 up to 5 is one column; 6 leaves it, so 6 to 8 are not taken.
        drag(1, 5, 6, 7, 8);
        settle();
        assertEquals("3", text(binding.tvCount));
        assertEquals(12, board.getChildCount());
        // A rejected drag leaves nothing selected and gives the cells back their normal
        // background.
        assertTrue(board.selectedCells.isEmpty());
        assertSame(board.normalBackground, cell(5).getBackground());
        assertEquals("", slot(0));
    }

    @Test
    public void aRowTakenAwayLetsTheCellsAboveFallAndCentresTheBottomRow() {
        open(1);
        // Paddings offset every cell's pixel place: top = padding + row × cellHeight, left =
        // padding + column × cellWidth.
        int top = board.getPaddingTop();
        int left = board.getPaddingLeft();
        drag(1, 2, 3, 4);
        // Row 6 above falls one row; the column at x 5 stays, the bottom row already centred.
        assertEquals(7, data(5).y);
        // preY keeps the row a cell falls from while its animation runs, here row 6 before it
        // lands on row 7.
        assertEquals(6, data(5).preY);
        assertEquals(5, data(12).x);
        assertEquals(7, data(12).y);
        settle();
        // After settle the view sits on its new row, at top + 7 × cellHeight; preY is back at -1
        // and movingCount shows no animation left.
        assertEquals(top + 7 * board.cellHeight, cell(5).getTop());
        assertEquals(-1, data(5).preY);
        assertEquals(0, board.movingCount);

        // Then only the column's foot is left in the bottom row: the board moves to centre it.
        drag(5, 6, 7, 8);
        // Grid x changes as soon as the drag ends; the pixels follow only after settle.
        assertEquals(3, data(9).x);
        assertEquals(3, data(12).x);
        settle();
        // Column 3 in pixels is the left padding plus 3 × cellWidth.
        assertEquals(left + 3 * board.cellWidth, cell(12).getLeft());
        assertEquals(top + 4 * board.cellHeight, cell(9).getTop());
    }

    @Test
    public void aColumnTakenAwayLetsTheCellsAboveFallFourRows() {
        // On level 2, cells 1 to 4 form a column; after they go, cells 5 to 8 end up on rows 4 to
        // 7 of the leftmost column.
        open(2);
        int top = board.getPaddingTop();
        drag(1, 2, 3, 4);
        settle();
        for (int n = 5; n <= 8; n++) {
            // Cell n ends on row n - 1, e.g. cell 5 on row 4 at top + 4 × cellHeight, flush with
            // the left padding.
            assertEquals(n - 1, data(n).y);
            assertEquals(top + (n - 1) * board.cellHeight, cell(n).getTop());
            assertEquals(0, cell(n).getLeft() - board.getPaddingLeft());
        }
        // The rest of the board does not move.
        assertEquals(2, data(9).x);
        assertEquals(7, data(9).y);
        assertEquals(6, data(13).y);
        assertEquals(1, data(17).x);
        assertEquals(4, data(17).y);
    }

    @Test
    public void theHintPicksTheFirstCharacterOfTheFirstWholeIdiomThenItsNext() {
        open(2);
        // Each hint tap adds one character of the chosen idiom to the selection and gives it the
        // selected background.
        binding.ivLocation.performClick();
        assertEquals(Arrays.asList(cell(1)), board.selectedCells);
        assertSame(board.selectedBackground, cell(1).getBackground());
        binding.ivLocation.performClick();
        assertEquals(Arrays.asList(cell(1), cell(2)), board.selectedCells);
        // The hint goes on to the idiom's last character, and no further.
        binding.ivLocation.performClick();
        binding.ivLocation.performClick();
        binding.ivLocation.performClick();
        // Five taps still select only four cells, since the idiom has four characters.
        assertEquals(Arrays.asList(cell(1), cell(2), cell(3), cell(4)), board.selectedCells);

        // A finger starts a new selection; after that idiom goes, the hint moves to the next one.
        drag(1, 2, 3, 4);
        settle();
        binding.ivLocation.performClick();
        // With cells 1 to 4 gone, the first whole idiom now starts at cell 5.
        assertEquals(Arrays.asList(cell(5)), board.selectedCells);
    }

    @Test
    public void passingAnEarlierLevelKeepsTheReachedLevelAndReplayOpensItAgain() {
        // A stored level above the one played shows that passing an earlier level does not lower
        // it.
        SPUtils.getInstance("").put("key_pop_level", 3);
        open(1);
        clearLevelOne();
        Dialog pass = ShadowDialog.getLatestDialog();
        assertTrue(pass.isShowing());
        assertEquals(3, SPUtils.getInstance("").getInt("key_pop_level", 1));
        // The static level still moves on to 2, while the stored reached level stays 3.
        assertEquals(2, IdiomPopActivity.idiomPopLevel);

        // Replay opens level 1 again with its full board, count and empty slots.
        pass.findViewById(R.id.pass_replay).performClick();
        idle(10);
        assertEquals("Level 1", text(binding.tvStage));
        assertEquals(12, board.getChildCount());
        assertEquals("3", text(binding.tvCount));
        assertEquals("", slot(2));
    }

    @Test
    public void theCountdownStopsBehindThePauseDialogAndItsEndOffersAReplay() {
        open(2);
        // Level 2's clock starts at 01:30 and counts down one second at a time.
        idle(1000);
        assertEquals("01:29", text(binding.tvTime));
        binding.ivPause.performClick();
        idle(5000);
        assertEquals("01:29", text(binding.tvTime));
        // Leaving the app and coming back keeps the clock stopped while the dialog is open.
        controller.pause().stop().start().resume();
        idle(5000);
        assertEquals("01:29", text(binding.tvTime));
        // Continue lets the clock run again from where it stopped.
        ShadowDialog.getLatestDialog().findViewById(R.id.stop_continue).performClick();
        idle(1000);
        assertEquals("01:28", text(binding.tvTime));

        // One idiom taken still leaves the level unfinished, so 90 more seconds run the clock out
        // and bring up the fail dialog.
        drag(1, 2, 3, 4);
        idle(90000);
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail.isShowing());
        // The fail dialog's centre button restarts level 2 with its full board, count and time.
        fail.findViewById(R.id.icon_center).performClick();
        idle(10);
        assertEquals("Level 2", text(binding.tvStage));
        assertEquals(20, board.getChildCount());
        assertEquals("5", text(binding.tvCount));
        assertEquals("01:30", text(binding.tvTime));
    }

    @Test
    public void aLevelWithNoBoardShowsTheDataErrorTip() {
        // There is no board for level 99, so the board stays empty and a toast with the data error
        // tip is shown.
        open(99);
        assertEquals(0, board.getChildCount());
        View toast = ShadowToast.getLatestToast().getView();
        assertNotNull(toast);
        assertEquals(activity.getString(R.string.game_data_error_tips),
                text(toast.findViewById(android.R.id.message)));
    }
}

/*
 * Plays IdiomSolitaireActivity under Robolectric, where characters from a pool adapter are placed
 * into the cells of an 81-place grid adapter. The puzzle loads after setup, so open waits, with
 * real sleeps between main-looper idles, until the activity's puzzle has the requested id. The
 * pool holds the very IdiomPjCell objects of the grid cells to fill, and getGridPos(9) gives each
 * one's grid index, so tests tap grid places through the pool's data. Taps and hint clicks are
 * each followed by idles so placements finish; the pass or fail dialog then shown is driven by its
 * buttons. The default SPUtils store, which holds key_idiom_pj_pass, is cleared before each test.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.idiom.lib.model.util.IdiomPjPassUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import flc.ast.R;
import flc.ast.adapter.IdiomPjCellOneAdapter;
import flc.ast.adapter.IdiomPjCharTwoAdapter;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;

@RunWith(RobolectricTestRunner.class)
public class IdiomSolitaireActivityTest {
    private ActivityController<IdiomSolitaireActivity> controller;
    private IdiomSolitaireActivity activity;
    private IdiomPjCellOneAdapter cells;
    private IdiomPjCharTwoAdapter pool;

    @Before
    public void clearPrefs() {
        SPUtils.getInstance("").clear();
    }

    private void open(int level) throws InterruptedException {
        // The level is static, so it must be set before setup creates the activity.
        IdiomSolitaireActivity.idiomSolitaireLevel = level;
        controller = Robolectric.buildActivity(IdiomSolitaireActivity.class).setup();
        activity = controller.get();
        cells = IdiomSolitaireActivity.getCellAdapter(activity);
        pool = IdiomSolitaireActivity.getCharAdapter(activity);
        waitForPuzzle(level);
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep and an idle, about five seconds; the final assert
        // fails the test if the condition never came true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void waitForPuzzle(int id) throws InterruptedException {
        // Matching the id, not just a non-null puzzle, waits past the previous level's puzzle when
        // moving to the next one.
        waitUntil(() -> IdiomSolitaireActivity.getIdiomPj(activity) != null
                && IdiomSolitaireActivity.getIdiomPj(activity).getId() == id);
        idle(100);
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private void tap(BaseQuickAdapter<?, ?> adapter, int position) {
        // findViewHolderForAdapterPosition only finds bound rows, so only positions laid out on
        // screen can be tapped.
        adapter.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(500);
    }

    /** Asks for hints until no cell is selected, which is when the last cell is filled. */
    private void solveWithHints() {
        // A negative selectedPosition means no cell is left to fill; 20 hints cap the loop if that
        // never happens.
        for (int i = 0; i < 20 && cells.selectedPosition >= 0; i++) {
            activity.mDataBinding.ivTip.performClick();
            idle(500);
        }
    }

    private String time() {
        return activity.mDataBinding.tvTime.getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(100);
    }

    private static String toastText() {
        // Expects the latest toast to have a view holding the standard message TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void playsALevelThroughToTheNext() throws Exception {
        open(1);
        assertEquals("Level 1", activity.mDataBinding.tvLevel.getText().toString());
        assertEquals("01:30", time());
        // Each cell to fill is at its grid place and in the pool; the first one is selected.
        List<IdiomPjCell> grid = cells.getData();
        assertEquals(81, grid.size());
        assertEquals(12, pool.getData().size());
        for (IdiomPjCell cell : pool.getData()) {
            // The pool item is the same object as the grid item, not an equal copy, so a change
            // made through either adapter shows in the other.
            assertSame(cell, grid.get(cell.getGridPos(9)));
        }
        // The first pool character's cell starts selected.
        assertEquals(pool.getItem(0).getGridPos(9), cells.selectedPosition);

        int target = pool.getItem(1).getGridPos(9);
        tap(cells, target);
        assertEquals(target, cells.selectedPosition);
        // A cell tap while the character flies is ignored: it lands in the cell selected before.
        pool.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        tap(cells, pool.getItem(3).getGridPos(9));
        assertSame(pool.getItem(1), grid.get(target).getSelWordCell());
        // The placed character's pool view is hidden rather than removed, keeping pool positions
        // stable.
        assertEquals(View.INVISIBLE, pool.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.getVisibility());
        // Selection then moves to the first grid cell still waiting for a character.
        assertSame(grid.stream().filter(IdiomPjCell::isWait2FillWord).findFirst().get(), cells.getItem(cells.selectedPosition));
        // A filled cell gives its character back to the pool.
        tap(cells, target);
        assertNull(grid.get(target).getSelWordCell());
        assertEquals(View.VISIBLE, pool.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.getVisibility());

        solveWithHints();
        Dialog pass = ShadowDialog.getLatestDialog();
        assertTrue(pass instanceof PassDialog && pass.isShowing());
        // The clock stays stopped while the pass dialog shows.
        String left = time();
        idle(3000);
        assertEquals(left, time());
        // This button leads to level 2, as the waits below show.
        click(pass, 2131296689);
        waitForPuzzle(2);
        assertFalse(pass.isShowing());
        assertEquals("Level 2", activity.mDataBinding.tvLevel.getText().toString());
        // The stored pass becomes 2, and the new level starts with full time and its first cell
        // selected.
        assertEquals(2, IdiomPjPassUtil.getPassId());
        assertEquals(pool.getItem(0).getGridPos(9), cells.selectedPosition);
        assertEquals("01:30", time());
    }

    @Test
    public void aWrongCellFailsAndReplayClearsTheGrid() throws Exception {
        open(1);
        // Searches the pool for a character whose answer differs from the selected cell's; the
        // level needs at least two different answers for this to stop in range.
        String answer = cells.getItem(cells.selectedPosition).getAnswerWord();
        int wrong = 0;
        while (pool.getItem(wrong).getAnswerWord().equals(answer)) {
            wrong++;
        }
        tap(pool, wrong);
        // Hints fill the remaining cells, but the wrong character makes the finished grid fail.
        solveWithHints();
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail instanceof FailDialog && fail.isShowing());

        // The centre button replays: every pool character is unselected and out of its cell, and
        // the clock is back at 01:30 and running.
        click(fail, R.id.icon_center);
        for (IdiomPjCell cell : pool.getData()) {
            assertFalse(cell.isSelected());
            assertNull(cell.getSelWordCell());
        }
        assertEquals("01:30", time());
        idle(1000);
        assertEquals("01:29", time());
        // Nothing is selected after the replay: a pool tap asks for a cell first.
        tap(pool, 0);
        assertFalse(pool.getItem(0).isSelected());
        assertEquals(activity.getString(R.string.pls_select_char), toastText());

        // The countdown running out fails the round too; a side button leaves.
        idle(90_000);
        fail = ShadowDialog.getLatestDialog();
        assertTrue(fail instanceof FailDialog && fail.isShowing());
        // The left button ends the activity.
        click(fail, R.id.icon_left);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passDialogReplaysAndTheLastLevelStays() throws Exception {
        // Level 4, where the pass dialog's next button gives a toast instead of a new level.
        open(4);
        solveWithHints();
        // This button replays the level, with the clock at full time and every character back in
        // the pool.
        click(ShadowDialog.getLatestDialog(), 2131296691);
        assertEquals("01:30", time());
        for (IdiomPjCell cell : pool.getData()) {
            assertNull(cell.getSelWordCell());
        }
        // After a replay nothing is selected, so a cell is selected by hand before the hints.
        tap(cells, pool.getItem(0).getGridPos(9));
        solveWithHints();
        // On this level the same button shows a toast, keeps puzzle 4 and leaves the stored pass
        // at 1.
        click(ShadowDialog.getLatestDialog(), 2131296689);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(2131755382), toastText());
        assertEquals(4, IdiomSolitaireActivity.getIdiomPj(activity).getId());
        assertEquals(1, IdiomPjPassUtil.getPassId());
        // Take a character back, put it in again and leave.
        tap(cells, pool.getItem(0).getGridPos(9));
        solveWithHints();
        // This button finishes the activity.
        click(ShadowDialog.getLatestDialog(), 2131296692);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void replayingAnOldLevelKeepsTheStoredPass() throws Exception {
        // A stored pass above level 1 is not lowered by passing level 1.
        SPUtils.getInstance("").put("key_idiom_pj_pass", 3);
        open(1);
        solveWithHints();
        click(ShadowDialog.getLatestDialog(), 2131296689);
        waitForPuzzle(2);
        assertEquals(3, IdiomPjPassUtil.getPassId());
    }

    @Test
    public void countdownStopsBehindThePauseDialog() throws Exception {
        open(1);
        activity.mDataBinding.ivPause.performClick();
        idle(5000);
        // The dialog opens before any idle, so the clock has not moved from 01:30.
        assertEquals("01:30", time());
        // A trip through the background and back leaves the paused clock stopped.
        controller.pause().stop().start().resume();
        idle(5000);
        assertEquals("01:30", time());
        // This button resumes the countdown, which reads 01:29 one second later.
        click(ShadowDialog.getLatestDialog(), 2131296699);
        idle(1000);
        assertEquals("01:29", time());
    }
}

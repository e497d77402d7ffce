/*
 * Renders lists through IdiomCellProvider under Robolectric and checks what each view type used
 * here binds. Type 2 picks an unlock picture per boolean, type 3 styles an error character by its
 * status, type 4 hides a puzzle character once it is used, and type 5 locks level cells above the
 * stored pass level. Lists are built by show and their rows are read back by adapter position
 * through row.
 */
package idiom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.idiom.lib.ui.bean.IdiomErrChar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import flc.ast.R;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@RunWith(RobolectricTestRunner.class)
public class IdiomCellProviderTest {

    /** Shows the items through an IdiomCellProvider of the given type. */
    @SuppressWarnings("unchecked")
    private static RecyclerView show(int viewType, List<?> items) {
        // A started activity gives the list a window, so it can measure, lay out and bind its
        // rows.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        StkProviderMultiAdapter<Object> adapter = new StkProviderMultiAdapter<Object>(1) {
        };
        adapter.addItemProvider(new IdiomCellProvider(viewType));
        adapter.setNewInstance((List<Object>) items);
        list.setAdapter(adapter);
        // Layout and binding are posted to the main looper; without idling it, no view holders
        // exist yet and row would fail.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Gives null, and so throws here, for a position that has not been laid out; the lists in
        // these tests are short enough to fit on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void unlockPictureAndErrorCharacters() {
        // The true row should get the first picture id and the false row the second.
        RecyclerView unlock = show(2, Arrays.asList(true, false));
        for (int i = 0; i < 2; i++) {
            ImageView picture = row(unlock, i).findViewById(R.id.ivSelected);
            // These are raw ids from the app's generated resource table, so adding or removing
            // resources can shift them.
            assertEquals(i == 0 ? 2131165584 : 2131165588, shadowOf(picture.getDrawable()).getCreatedFromResId());
        }

        RecyclerView chars = show(3, Arrays.asList(new IdiomErrChar("一", IdiomErrChar.Status.NORMAL),
                new IdiomErrChar("心", IdiomErrChar.Status.RIGHT), new IdiomErrChar("意", IdiomErrChar.Status.WRONG)));
        // Backgrounds and colours are indexed like the items: NORMAL, RIGHT, WRONG. Right and
        // wrong share one text colour id.
        int[] backgrounds = {2131165602, 2131165601, 2131165603};
        int[] colours = {2131034315, 2131034314, 2131034314};
        // A right pick shows on the green background and a wrong one on the red.
        String[] names = {"bg_err_normal", "bg_err_right", "bg_err_wrong"};
        for (int i = 0; i < 3; i++) {
            TextView word = row(chars, i).findViewById(R.id.tvWord);
            // Row i shows the i-th character, so row 1 shows "心".
            assertEquals("一心意".substring(i, i + 1), word.getText().toString());
            assertEquals(backgrounds[i], shadowOf(word.getBackground()).getCreatedFromResId());
            // Maps each raw id to its entry name, so a shifted id fails as a name mismatch instead
            // of passing silently.
            assertEquals(names[i], chars.getResources().getResourceEntryName(backgrounds[i]));
            // getColor resolves the colour id to the ARGB value that the text colour is compared
            // against.
            assertEquals(chars.getContext().getColor(colours[i]), word.getCurrentTextColor());
        }
    }

    @Test
    public void charCellHidesWhenUsed() {
        IdiomPjCell used = new IdiomPjCell(0, 0, "画", false);
        used.setSelected(true);
        RecyclerView list = show(4, Arrays.asList(new IdiomPjCell(0, 1, "龙", false), used));
        assertEquals("龙", ((TextView) row(list, 0).findViewById(R.id.tvWord)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).getVisibility());
        // INVISIBLE, not GONE, so the used cell still holds its place and the cells after it do
        // not move.
        assertEquals(View.INVISIBLE, row(list, 1).getVisibility());
    }

    @Test
    public void levelCellsOpenUpToTheirPassLevel() {
        // Clears the preference file first, so a pass level stored by an earlier run cannot open
        // extra levels.
        SPUtils.getInstance("").clear();
        SPUtils.getInstance("").put("key_idiom_pj_pass", 2);
        RecyclerView pjs = show(5, Arrays.asList(new IdiomPj(2, null), new IdiomPj(3, null)));
        // No error level is passed yet: only level 1 is open.
        RecyclerView errs = show(5, Arrays.asList(new IdiomErr(1), new IdiomErr(2)));
        // Both lists expect the same result: row 0 open with no lock, row 1 disabled and showing
        // the lock picture.
        for (RecyclerView list : new RecyclerView[]{pjs, errs}) {
            assertTrue(row(list, 0).findViewById(R.id.tvLevel).isEnabled());
            assertEquals(View.GONE, row(list, 0).findViewById(R.id.ivLock).getVisibility());
            assertFalse(row(list, 1).findViewById(R.id.tvLevel).isEnabled());
            ImageView lock = row(list, 1).findViewById(R.id.ivLock);
            assertEquals(View.VISIBLE, lock.getVisibility());
            assertEquals(R.drawable.ic_level_lock, shadowOf(lock.getDrawable()).getCreatedFromResId());
        }
        // The level text is the IdiomPj's first constructor argument, here 3.
        assertEquals("3", ((TextView) row(pjs, 1).findViewById(R.id.tvLevel)).getText().toString());
    }
}

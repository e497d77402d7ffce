/*
 * Renders adapters that use ListItemProvider under Robolectric and reads back the bound rows.
 * About rows show their titles, with a divider under every row but the last. Idiom grid cells bind
 * a picture, a word and a click listener by state; this is checked both for the game's adapter and
 * for the library's adapter with a type 2 provider. The test ends by rebinding a reused view.
 */
package ui.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.idiom.lib.ui.adapter.IdiomPjCellAdapter;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import flc.ast.R;
import flc.ast.adapter.IdiomPjCellOneAdapter;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@RunWith(RobolectricTestRunner.class)
public class ListItemProviderTest {

    private static RecyclerView show(StkProviderMultiAdapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // An empty item click listener lets the adapter attach click listeners to rows; the grid
        // test then checks which rows keep one.
        adapter.setOnItemClickListener((a, view, position) -> { });
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aboutRowsShowTitlesAndNoDividerUnderTheLast() {
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        adapter.addItemProvider(new ListItemProvider(adapter, 0));
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(new AboutItem("Privacy"), new AboutItem("Version"))));
        RecyclerView list = show(adapter);
        assertEquals("Version", ((TextView) row(list, 1).findViewById(R.id.tv_about_title)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.v_divider).getVisibility());
        // Only the last of the two rows hides its divider, and it uses INVISIBLE, so its height is
        // kept.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.v_divider).getVisibility());
    }

    /**
     * The game's grid (type 1) and the library's (the default) bind a blank square, a filled cell,
     * the selected cell and a cell always shown.
     */
    @Test
    public void gridCellsShowTheirState() {
        IdiomPjCellOneAdapter game = new IdiomPjCellOneAdapter();
        IdiomPjCellAdapter library = new IdiomPjCellAdapter();
        library.addItemProvider(new ListItemProvider(library, 2));
        // Marks the third cell as the selected one in both adapters.
        game.selectedPosition = 2;
        library.selectedPosition = 2;
        // One row per adapter (game, then library). The columns follow the four cells: blank,
        // filled, selected, always shown.
        int[][] pictures = {{R.drawable.cell_empty, R.drawable.cell_normal, R.drawable.cell_selected, R.drawable.cell_normal},
                {R.drawable.shape_cell_empty, R.drawable.shape_cell_normal, R.drawable.shape_cell_selected, R.drawable.shape_cell_normal}};
        // The filled cell shows the word put into it ("意"), not its own "心". The selected cell is
        // not filled and shows nothing, and the always-shown cell shows its own "意".
        String[] words = {"", "意", "", "意"};
        // The blank and always-shown cells should have no click listener.
        boolean[] clickable = {false, true, true, false};
        StkProviderMultiAdapter<IdiomPjCell>[] adapters = new StkProviderMultiAdapter[]{game, library};
        for (int a = 0; a < 2; a++) {
            IdiomPjCell filled = new IdiomPjCell(0, 1, "心", false);
            filled.setSelWordCell(new IdiomPjCell(1, 1, "意", false));
            adapters[a].setNewInstance(new ArrayList<>(Arrays.asList(new IdiomPjCell(), filled,
                    new IdiomPjCell(0, 2, "一", false), new IdiomPjCell(0, 3, "意", true))));
            RecyclerView list = show(adapters[a]);
            for (int i = 0; i < 4; i++) {
                TextView word = row(list, i).findViewById(R.id.tv_cell_word);
                // The game draws the cell picture in an ImageView, while the library uses the word
                // view's background.
                Drawable picture = a == 0 ? ((ImageView) row(list, i).findViewById(R.id.iv_cell_bg)).getDrawable()
                        : word.getBackground();
                assertEquals(pictures[a][i], shadowOf(picture).getCreatedFromResId());
                assertEquals(words[i], word.getText().toString());
                assertEquals(clickable[i], row(list, i).hasOnClickListeners());
            }
            // A view that showed a word and is bound again to a blank square shows none.
            BaseViewHolder holder = (BaseViewHolder) list.findViewHolderForAdapterPosition(1);
            // Rebinds position 1 with its existing holder, as a recycled view would be, to check
            // that the stale word is cleared.
            adapters[a].getData().set(1, new IdiomPjCell());
            adapters[a].onBindViewHolder(holder, 1);
            assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tv_cell_word)).getText().toString());
        }
    }
}

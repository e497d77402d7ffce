package ui.list;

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

import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.idiom.lib.ui.adapter.IdiomPjCellAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        adapter.setOnItemClickListener((a, view, position) -> { });
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A blank square, a filled cell, the selected cell and a cell always shown. */
    private static List<IdiomPjCell> gridCells() {
        IdiomPjCell filled = new IdiomPjCell(0, 1, "心", false);
        filled.setSelWordCell(new IdiomPjCell(1, 1, "意", false));
        return new ArrayList<>(Arrays.asList(new IdiomPjCell(), filled,
                new IdiomPjCell(0, 2, "一", false), new IdiomPjCell(0, 3, "意", true)));
    }

    @Test
    public void gameGridCellsShowTheirState() {
        IdiomPjCellOneAdapter adapter = new IdiomPjCellOneAdapter();
        adapter.selectedPosition = 2;
        adapter.setNewInstance(gridCells());
        RecyclerView list = show(adapter);
        int[] pictures = {R.drawable.cell_empty, R.drawable.cell_normal, R.drawable.cell_selected, R.drawable.cell_normal};
        String[] words = {"", "意", "", "意"};
        boolean[] clickable = {false, true, true, false};
        for (int i = 0; i < 4; i++) {
            ImageView picture = row(list, i).findViewById(R.id.iv_cell_bg);
            assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            assertEquals(words[i], ((TextView) row(list, i).findViewById(R.id.tv_cell_word)).getText().toString());
            assertEquals(clickable[i], row(list, i).hasOnClickListeners());
        }
    }

    @Test
    public void libraryGridCellsShowTheirState() {
        IdiomPjCellAdapter adapter = new IdiomPjCellAdapter();
        adapter.addItemProvider(new ListItemProvider(adapter, 2));
        adapter.selectedPosition = 2;
        adapter.setNewInstance(gridCells());
        RecyclerView list = show(adapter);
        int[] backgrounds = {R.drawable.shape_cell_empty, R.drawable.shape_cell_normal,
                R.drawable.shape_cell_selected, R.drawable.shape_cell_normal};
        String[] words = {"", "意", "", "意"};
        boolean[] clickable = {false, true, true, false};
        for (int i = 0; i < 4; i++) {
            TextView word = row(list, i).findViewById(R.id.tv_cell_word);
            assertEquals(backgrounds[i], shadowOf(word.getBackground()).getCreatedFromResId());
            assertEquals(words[i], word.getText().toString());
            assertEquals(clickable[i], row(list, i).hasOnClickListeners());
        }
    }
}

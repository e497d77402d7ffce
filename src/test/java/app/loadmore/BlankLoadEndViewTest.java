/*
 * Checks that BlankLoadEndView, in the End state, shows its end-row text view with empty text. The
 * view is inflated into a plain FrameLayout and wrapped in a BaseViewHolder, then convert is
 * called on it as an adapter would.
 */
package app.loadmore;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.R;

@RunWith(RobolectricTestRunner.class)
public class BlankLoadEndViewTest {
    @Test
    public void endRowIsShownBlank() {
        BlankLoadEndView loadMoreView = new BlankLoadEndView();
        BaseViewHolder holder = new BaseViewHolder(loadMoreView.getRootView(new FrameLayout(RuntimeEnvironment.getApplication())));
        loadMoreView.convert(holder, 0, LoadMoreStatus.End);
        TextView end = holder.getView(R.id.tvLoadEndView);
        assertEquals(View.VISIBLE, end.getVisibility());
        // The row stays visible but has no text, so the end of the list shows as blank space.
        assertEquals("", end.getText().toString());
    }
}

package stark.common.basic.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.R;

/**
 * Stands in for the maker's load-more row of a list: one row that shows, by the load state,
 * "Loading...", a tap-to-load prompt, the end text (view R.id.tvLoadEndView) or a retry prompt.
 */
public class StkAdapterLoadMoreView extends BaseLoadMoreView {
    private static final int LOADING = 0;
    private static final int COMPLETE = 1;
    private static final int FAIL = 2;

    @Override
    public View getRootView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40)));
        root.addView(newText(context, "Loading..."));
        root.addView(newText(context, "Tap to load more"));
        root.addView(newText(context, "Load failed, tap to retry"));
        TextView endView = newText(context, "No more");
        endView.setId(R.id.tvLoadEndView);
        root.addView(endView);
        return root;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return ((ViewGroup) holder.itemView).getChildAt(LOADING);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return ((ViewGroup) holder.itemView).getChildAt(COMPLETE);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return ((ViewGroup) holder.itemView).getChildAt(FAIL);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.tvLoadEndView);
    }

    private static TextView newText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}

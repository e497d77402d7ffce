/*
 * Builds the end-of-list footer with the superclass layout, then clears its end label so the
 * footer shows blank.
 */
package app.loadmore;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.R;
import stark.common.basic.view.StkAdapterLoadMoreView;

/**
 * 展示到底部时保持显示为空白.
 */
public final class BlankLoadEndView extends StkAdapterLoadMoreView {
    @Override
    public final View getLoadEndView(BaseViewHolder holder) {
        View view = super.getLoadEndView(holder);
        TextView tvLoadEndView = view.findViewById(R.id.tvLoadEndView);
        // If the layout has no such label, the view is returned as the superclass built it.
        if (tvLoadEndView != null) {
            tvLoadEndView.setText("");
        }
        return view;
    }
}

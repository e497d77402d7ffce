/*
 * Supplies the layout and binding for one item kind of a multi-provider adapter. The type code
 * picks one of three setups: about rows, image-backed puzzle cells, or shape-backed puzzle cells.
 * Every type reports view type 1. Binding casts the stored adapter to the concrete adapter its
 * type expects, to read its data count or selected position, so the adapter passed in must match
 * the type. Cell binding checks for an empty cell first, then selection, then always-show.
 */
package ui.list;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.idiom.lib.ui.adapter.IdiomPjCellAdapter;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.IdiomPjCellOneAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StkDrawableUtil;
import stark.common.basic.view.StrokeTextView;

// Item provider shared by several adapters; the type selects layout and binding.
public final class ListItemProvider extends BaseItemProvider {
    /**
     * 0 selects about rows, 1 image cells, and any other value shape cells. The same code drives
     * getLayoutId and convert, so the layout and the binding always agree.
     */
    public final int type;

    public final StkProviderMultiAdapter adapter;

    public ListItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        switch (this.type) {
            case 0:
                return 1;
            case 1:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return R.layout.item_about;
            case 1:
                return R.layout.item_pj_cell_one;
            default:
                return R.layout.item_pj_cell;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        switch (this.type) {
            case 0:
                baseViewHolder.setText(R.id.tv_about_title, ((AboutItem) item).getTitle());
                // The divider is hidden only on the last real data row. With 5 rows, position 4
                // hides it and positions 0 to 3 show it.
                baseViewHolder.setVisible(R.id.v_divider, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                return;
            case 1:
                IdiomPjCell idiomPjCell = (IdiomPjCell) item;
                StrokeTextView strokeTextView = baseViewHolder.getView(R.id.tv_cell_word);
                ImageView imageView = baseViewHolder.getView(R.id.iv_cell_bg);
                // Empty cells take the empty image, clear their text and get no click listener.
                if (idiomPjCell.isEmptyCell()) {
                    strokeTextView.setText("");
                    imageView.setImageResource(R.drawable.cell_empty);
                    baseViewHolder.itemView.setOnClickListener(null);
                } else {
                    imageView.setImageResource(R.drawable.cell_normal);
                    strokeTextView.setText(idiomPjCell.getSelWord());
                    // The selected cell replaces the normal image and word set just above with the
                    // selected image and no text.
                    if (baseViewHolder.getAdapterPosition() == ((IdiomPjCellOneAdapter) this.adapter).selectedPosition) {
                        imageView.setImageResource(R.drawable.cell_selected);
                        strokeTextView.setText("");
                    }
                    // Always-shown cells lose their click listener. Otherwise this method leaves
                    // the item view's existing listener untouched, because it never sets one.
                    if (idiomPjCell.isAlwaysShow()) {
                        baseViewHolder.itemView.setOnClickListener(null);
                    }
                }
                return;
            default:
                IdiomPjCell cell = (IdiomPjCell) item;
                // The same radius serves all three backgrounds below.
                float radius = SizeUtils.dp2px(4.0f);
                TextView textView = baseViewHolder.getView(R.id.tv_cell_word);
                // As in type 1, empty cells clear their text.
                if (cell.isEmptyCell()) {
                    textView.setText("");
                    textView.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.shape_cell_empty, radius));
                    baseViewHolder.itemView.setOnClickListener(null);
                } else {
                    textView.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.shape_cell_normal, radius));
                    textView.setText(cell.getSelWord());
                    // This uses the same selection rule as type 1, but swaps in the selected shape
                    // background instead of an image. The same 4dp radius keeps the corners
                    // matching.
                    if (baseViewHolder.getAdapterPosition() == ((IdiomPjCellAdapter) this.adapter).selectedPosition) {
                        textView.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.shape_cell_selected, radius));
                        textView.setText("");
                    }
                    // As in type 1, a non-empty cell keeps whatever listener it already has unless
                    // it is always shown.
                    if (cell.isAlwaysShow()) {
                        baseViewHolder.itemView.setOnClickListener(null);
                    }
                }
                return;
        }
    }
}

/*
 * Shows one page of up to 20 level numbers in an AdapterView, each drawn open or locked against a
 * threshold. Each position is offset by page * pageSize into the full items list, so getItem,
 * getItemId and getView all read the same slice. Both modes inflate the same layout and apply the
 * same lock rule; they differ only in how a level number is read from an item.
 */
package idiom.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.stark.idiom.lib.model.bean.IdiomPj;

import java.util.List;

import flc.ast.R;

public final class PagedNumberAdapter extends BaseAdapter {
    // 0 lists IdiomPj items, any other value lists Integer items
    public final int mode;
    public final Context context;
    public final List items;
    /**
     * Zero-based index of the page this adapter shows.
     */
    public final int page;
    public final int pageSize;
    /**
     * Highest level shown as open; any larger level is drawn locked with its number hidden.
     */
    public final int threshold;

    public PagedNumberAdapter(Context context, List items, int page, int threshold, int mode) {
        this.mode = mode;
        this.context = context;
        this.items = items;
        this.page = page;
        // The page size is always 20, whatever the caller passes.
        this.pageSize = 20;
        this.threshold = threshold;
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 0: {
                // A full page returns 20 and the last page returns what is left: with 45 items,
                // pages 0 and 1 give 20 and page 2 gives 45 - 40 = 5. Page 3 would give 45 - 60 =
                // -15, so page must not go past the last page.
                return items.size() <= (page + 1) * pageSize ? items.size() - page * pageSize : pageSize;
            }
            default: {
                return items.size() <= (page + 1) * pageSize ? items.size() - page * pageSize : pageSize;
            }
        }
    }

    @Override
    public final Object getItem(int pos) {
        switch (mode) {
            case 0: {
                // pos counts from the start of the page: pos 3 on page 2 reads items[2 * 20 + 3] =
                // items[43].
                int index = page * pageSize + pos;
                return items.get(index);
            }
            default: {
                int index = page * pageSize + pos;
                return items.get(index);
            }
        }
    }

    @Override
    public final long getItemId(int pos) {
        switch (mode) {
            case 0:
                // The id is the absolute index into items, so ids stay distinct across pages.
                return page * pageSize + pos;
            default:
                return page * pageSize + pos;
        }
    }

    @Override
    public final View getView(int pos, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0: {
                NumberCellHolder holder;
                View itemView;
                // A new row is inflated and its holder stored as the view's tag; a recycled
                // convertView hands back that holder, so each row looks up its views only once.
                if (convertView == null) {
                    holder = new NumberCellHolder();
                    itemView = View.inflate(context, R.layout.item_level_number, null);
                    holder.textView = itemView.findViewById(R.id.tv_level);
                    holder.imageView = itemView.findViewById(R.id.iv_basic);
                    itemView.setTag(holder);
                } else {
                    holder = (NumberCellHolder) convertView.getTag();
                    itemView = convertView;
                }
                int index = page * pageSize + pos;
                holder.textView.setText(((IdiomPj) items.get(index)).getId() + "");
                // With threshold 12, level 12 shows ic_level_open and its number, and level 13
                // shows ic_level_lock with its number hidden. Both branches set the image and the
                // visibility, so a reused row is fully reset.
                if (((IdiomPj) items.get(index)).getId() > threshold) {
                    holder.imageView.setImageResource(R.drawable.ic_level_lock);
                    holder.textView.setVisibility(View.GONE);
                } else {
                    holder.imageView.setImageResource(R.drawable.ic_level_open);
                    holder.textView.setVisibility(View.VISIBLE);
                }
                return itemView;
            }
            default: {
                IndexCellHolder holder;
                View itemView;
                if (convertView == null) {
                    holder = new IndexCellHolder();
                    itemView = View.inflate(context, R.layout.item_level_number, null);
                    holder.textView = itemView.findViewById(R.id.tv_level);
                    holder.imageView = itemView.findViewById(R.id.iv_basic);
                    itemView.setTag(holder);
                } else {
                    holder = (IndexCellHolder) convertView.getTag();
                    itemView = convertView;
                }
                int index = page * pageSize + pos;
                // Items must be Integer here: the text comes from string concatenation, and the
                // cast below unboxes for the comparison.
                holder.textView.setText(items.get(index) + "");
                if (((Integer) items.get(index)) > threshold) {
                    holder.imageView.setImageResource(R.drawable.ic_level_lock);
                    holder.textView.setVisibility(View.GONE);
                } else {
                    holder.imageView.setImageResource(R.drawable.ic_level_open);
                    holder.textView.setVisibility(View.VISIBLE);
                }
                return itemView;
            }
        }
    }
}

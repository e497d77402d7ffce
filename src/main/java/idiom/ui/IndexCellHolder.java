/*
 * Caches the text and image views of one level cell so a reused row skips its findViewById
 * lookups.
 */
package idiom.ui;

import android.widget.ImageView;
import android.widget.TextView;

public final class IndexCellHolder {
    public TextView textView;
    public ImageView imageView;
}

/*
 * Lists only the cells a player must fill, dropping those marked always shown before handing the
 * list to the adapter.
 */
package flc.ast.adapter;

import idiom.ui.IdiomCellProvider;

import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomPjCharTwoAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    public IdiomPjCharTwoAdapter() {
        super(5);
        addItemProvider(new IdiomCellProvider(0));
    }

    public final void setPjData(IdiomPj pj) {
        List<IdiomPjCell> cells = pj.getPjCells();
        if (cells == null) {
            return;
        }
        for (int i = 0; i < cells.size(); ++i) {
            IdiomPjCell cell = cells.get(i);
            if (cell.isAlwaysShow()) {
                cells.remove(cell);
                // Steps back after a removal so the element that shifted into index i is checked
                // too. For example, shown cells at indexes 0 and 1 are both removed.
                i--;
            }
        }
        setNewInstance(cells);
    }
}

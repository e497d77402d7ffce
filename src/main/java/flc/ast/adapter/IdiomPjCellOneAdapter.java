/*
 * Lays out an idiom puzzle on a fixed 9 by 9 board. setPj turns the puzzle's sparse cell list into
 * 81 slots, fills the gaps with empty cells and picks the slot that starts selected.
 * clearSelection later drops every cell's word selection and refreshes only if something changed.
 */
package flc.ast.adapter;

import ui.list.ListItemProvider;

import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.SelBean;

public class IdiomPjCellOneAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    /**
     * Board index of the selected slot, or -1 for none. setPj sets it from the first cell that is
     * not always shown.
     */
    public int selectedPosition = -1;

    public IdiomPjCellOneAdapter() {
        super(9);
        addItemProvider(new ListItemProvider(this, 1));
    }

    // 清除所有格子的选中状态
    public final void clearSelection() {
        List<IdiomPjCell> data = getData();
        if (data.size() == 0) {
            return;
        }
        boolean isUpdate = false;
        for (IdiomPjCell item : data) {
            SelBean sel = item.getSelWordCell();
            if (sel != null) {
                sel.setSelected(false);
                // The SelBean is unflagged and also detached, so the cell no longer refers to it.
                item.setSelWordCell(null);
                isUpdate = true;
            }
        }
        if (isUpdate) {
            notifyDataSetChanged();
        }
    }

    public final void setPj(IdiomPj pj) {
        int rowCount = 9, colCount = 9;
        int gridCount = rowCount * colCount;
        List<IdiomPjCell> cells = new ArrayList<>();
        for (int i = 0; i < gridCount; ++i) {
            List<IdiomPjCell> pjCells = pj.getPjCells();
            IdiomPjCell cell = null;
            if (pjCells != null) {
                for (IdiomPjCell pjCell : pjCells) {
                    // If two cells share a position, the earlier one wins. A position outside 0 to
                    // 80 is never placed.
                    if (pjCell.getGridPos(colCount) == i) {
                        cell = pjCell;
                        break;
                    }
                }
            }
            if (cell == null) {
                // The empty placeholder keeps every slot index equal to its board position, so a
                // cell at position 10 lands at index 10.
                cells.add(new IdiomPjCell());
            } else {
                cells.add(cell);
            }
        }
        setNewInstance(cells);

        List<IdiomPjCell> pjCells = pj.getPjCells();
        if (pjCells != null && pjCells.size() > 0) {
            // 选中第一个需要填写的格子
            for (IdiomPjCell pjCell : pjCells) {
                if (!pjCell.isAlwaysShow()) {
                    selectedPosition = pjCell.getGridPos(colCount);
                    notifyDataSetChanged();
                    break;
                }
            }
        } else {
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }
}

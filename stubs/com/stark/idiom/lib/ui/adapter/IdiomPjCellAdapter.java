package com.stark.idiom.lib.ui.adapter;

import com.stark.idiom.lib.model.bean.IdiomPjCell;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Stands in for the idiom library's solitaire grid adapter: nine columns of cells and the
 * position of the selected one (-1 for none).
 */
public class IdiomPjCellAdapter extends StkProviderMultiAdapter<IdiomPjCell> {
    public int selectedPosition = -1;

    public IdiomPjCellAdapter() {
        super(9);
    }
}

/*
 * Adapter for plain String items, each drawn by one IdiomCellProvider built with argument 1.
 */
package flc.ast.adapter;

import idiom.ui.IdiomCellProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomPopAdapter extends StkProviderMultiAdapter<String> {

    public IdiomPopAdapter() {
        super(1);
        addItemProvider(new IdiomCellProvider(1));
    }
}

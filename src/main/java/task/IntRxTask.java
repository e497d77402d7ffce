package task;

import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.util.IdiomPjLoader;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the solitaire puzzle with the given id off the main thread; null when there is none.
 */
public class IntRxTask implements RxUtil.Callback<IdiomPj> {
    private final int id;

    public IntRxTask(int id) {
        this.id = id;
    }

    @Override
    public IdiomPj doBackground() {
        for (IdiomPj pj : IdiomPjLoader.loadAll()) {
            if (pj.getId() == id) {
                return pj;
            }
        }
        return null;
    }
}

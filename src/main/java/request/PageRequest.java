package request;

import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.util.IdiomPjLoader;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads one zero-based page of solitaire puzzles off the main thread; a page past the data is
 * empty.
 */
public class PageRequest implements RxUtil.Callback<List<IdiomPj>> {
    private final int pageSize;
    private final int page;

    public PageRequest(int pageSize, int page) {
        this.pageSize = pageSize;
        this.page = page;
    }

    @Override
    public List<IdiomPj> doBackground() {
        List<IdiomPj> all = IdiomPjLoader.loadAll();
        int from = Math.min(page * pageSize, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + pageSize, all.size())));
    }
}

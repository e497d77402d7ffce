package stark.common.basic.adaptermutil;

import java.util.List;

/**
 * Stands in for the maker's paged-load callback: receives a loaded page of data.
 */
public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, List<T> data);
}

package stark.common.basic.inf;

/**
 * Stands in for the maker's result callback: receives the result of a task.
 */
public interface IRetCallback<T> {
    void onResult(T ret);
}

package actions;

/**
 * What the store's middlewares and reducers act on.
 */
public interface Action {
}

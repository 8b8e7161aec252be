package cache.pool;

/** Tells whether an item matches, within a limit. */
public interface Matcher2<R> {

    boolean matches(Object item, Limit limit);

    /** The bound a match is checked within. */
    interface Limit {
    }
}

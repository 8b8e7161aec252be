package options;

/** The options a matcher is made with (cache.pool.Factory). */
public final class Options {
}

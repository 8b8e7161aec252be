package cache.pool;

import options.Options;

/**
 * A factory for {@link Matcher2} objects.
 */
public interface Factory<R> {

  /**
   * Builds a matcher; an implementation may ignore both arguments, as NeverFactory does.
   */
  Matcher2<R> create(Options options, boolean verbose);
}

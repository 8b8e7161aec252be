package cache.pool;

import options.Options;

/**
 * One shared instance serves every R: matches ignores its arguments and keeps no state typed by R.
 */
public class NeverMatcher<R> implements Matcher2<R> {
  static final NeverMatcher<?> NEVER = new NeverMatcher<>();

  private static final Factory<?> FACTORY = new NeverFactory<>();

  @Override
  public boolean matches(Object item, Matcher2.Limit limit) {
    return false;
  }

  /** Returns a factory that always creates NEVER. */
  public static <R> Factory<R> getFactory() {
    // Unchecked cast of the shared factory, which only ever returns NEVER.
    return (Factory<R>) FACTORY;
  }

  /** Factory for NEVER instances. Always returns NEVER. */
  public static class NeverFactory<R> implements Factory<R> {
    @Override
    public Matcher2<R> create(Options options, boolean verbose) {
      return (Matcher2<R>) NEVER;
    }
  }
}

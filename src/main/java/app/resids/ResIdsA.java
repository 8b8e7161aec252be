/*
 * Holds four fixed int literals, inlined into callers at compile time.
 */
package app.resids;

public final class ResIdsA {

	public static final int resIdA = 2131099702;

	public static final int resIdB = 2131100651;

	public static final int resIdC = 2131100659;

	public static final int resIdD = 2131100661;

}

/*
 * Holds four fixed int literals, inlined into callers at compile time.
 */
package app.resids;

public final class ResIdsD {

	public static final int resIdA = 2131493300;

	public static final int resIdB = 2131493301;

	public static final int resIdC = 2131493302;

	public static final int resIdD = 2131493303;

}

/*
 * Holds two fixed int literals, inlined into callers at compile time.
 */
package app.resids;

public final class ResIdsB {

	public static final int resIdA = 2131232113;

	public static final int resIdB = 2131232124;

}

/*
 * Holds one fixed int literal, inlined into callers at compile time.
 */
package app.resids;

public final class ResIdsE {

	public static final int resIdA = 2131886087;

}

/*
 * Holds one boxed Boolean switch, fixed at TRUE.
 */
package album;

public final class Flags {

	public static final Boolean enabled = Boolean.TRUE;

}

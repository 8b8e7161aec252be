/*
 * Abstract base with no members of its own that marks its subclasses as Owner implementations.
 */
package reflection;

import structure.Owner;

public abstract class AnnotatedBase implements Owner {

}

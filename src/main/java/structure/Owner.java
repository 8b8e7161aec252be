package structure;

/** Something that holds annotated elements (AnnotatedBase). */
public interface Owner {
}

package structure;

/** An element of a structure (AnnotatedSource). */
public interface Element {
}

package naming;

/** The key an annotation is looked up by (AnnotatedSource.findAnnotation). */
public interface AnnotationKey {
}

package reflection;

/** One annotation of an AnnotatedSource. */
public interface AnalysisHolder {
}

/*
 * An Element that exposes a reflective AnnotatedElement and AnalysisHolder entries for its
 * annotations, either one at a time by AnnotationKey or all together as a list.
 */
package reflection;

import java.lang.reflect.AnnotatedElement;
import java.util.List;

import naming.AnnotationKey;
import structure.Element;

public interface AnnotatedSource extends Element {

	AnnotatedElement getElement();

	AnalysisHolder findAnnotation(AnnotationKey annotationKey);

	List<AnalysisHolder> getAnnotations();
}

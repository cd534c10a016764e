package descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Describes an entity in a program that can be annotated.
 *
 */
interface AnnotatedDeclaration : Annotated {
    /**
     * Returns the first annotation that matches, or null if none matches.
     */
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
        annotations.firstOrNull { it.classId?.b() == fqName }
}

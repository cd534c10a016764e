package annotation

import kotlin.reflect.KClass

/** Holds a set of marker annotation classes for the annotated declaration. */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FILE,
    AnnotationTarget.TYPEALIAS,
)
/**
 * BINARY retention keeps this in compiled output but out of runtime reflection; markerClass may
 * list several annotation classes.
 */
annotation class MarkerAnnotation(val markerClass: Array<KClass<out Annotation>>)

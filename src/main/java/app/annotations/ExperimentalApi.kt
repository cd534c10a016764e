/*
 * Marks declarations and expressions as experimental API; with SOURCE retention the marker exists
 * only in source code.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
public annotation class ExperimentalApi

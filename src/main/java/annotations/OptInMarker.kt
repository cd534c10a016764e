package annotations

/**
 * Fields or input fields, marked with [OptInMarker] work the same way as [kotlin.OptIn], meaning that
 * you need to opt in to use them.
 *
 * Declaration-level opt in:
 *
 * ```
 * @OptIn(OptInMarker::class)
 * fun setup() {
 *      val myQuery = MyQuery(myTagField = "JUST_TO_SHOW")
 * }
 * ```
 *
 * File-level opt in for all declarations of the file:
 *
 * ```
 * @file:OptIn(OptInMarker::class)
 * ```
 */
@RequiresOptIn(
    message = "This field, input field or enum value is declared `@requiresOptIn`.",
    level = RequiresOptIn.Level.WARNING
)
/**
 * RUNTIME retention keeps the marker readable through reflection at run time, beyond the
 * compile-time opt-in check.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class OptInMarker

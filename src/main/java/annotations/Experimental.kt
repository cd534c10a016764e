package annotations

/**
 * Marks an experimental API that can be changed in a backwards-incompatible manner.
 *
 * To use this API without a warning, opt in by marking your code with Opt-in.
 *
 * Example:
 * ```
 * @OptIn(Experimental::class)
 * fun doSomethingWithExperimentalAPI() {
 *   // Call experimental APIs here.
 * }
 * ```
 */
@RequiresOptIn(
    message = "Apollo: This API is experimental and can be changed in a backwards-incompatible manner.",
    level = RequiresOptIn.Level.WARNING
)
/**
 * BINARY retention keeps the marker in compiled output, so opt-in checks still apply to callers in
 * other modules; SOURCE would drop it after compilation and callers would see no warning.
 */
@MustBeDocumented
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Being only a warning, unmarked use of these APIs still compiles.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Experimental

package annotations

/**
 * API marked with `@Internal` is for internal use only.
 *
 * See [Experimental] for how opt-in works.
 */
@RequiresOptIn(message = "This API is for internal use only in Apollo", level = RequiresOptIn.Level.ERROR)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR
)
/**
 * ERROR level makes any use outside an opt-in fail compilation, unlike the warning from
 * Experimental.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Internal

package annotations

/**
 * Marks an API that requires explicit opt-in.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ExperimentalApi

/*
 * Opt-in marker annotation; using annotated APIs without opting in gives a compiler warning.
 */
package optin

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.4")
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class UnstableApi

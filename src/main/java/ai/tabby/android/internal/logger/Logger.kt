/*
 * Logging contract whose message text comes from a lambda. Warn and error take an optional
 * Throwable that defaults to null.
 */
package ai.tabby.android.internal.logger

internal interface Logger {
    fun verbose(tag: String, message: () -> String)

    fun warn(tag: String, e: Throwable? = null, message: () -> String)

    fun error(tag: String, e: Throwable? = null, message: () -> String)

    fun info(tag: String, message: () -> String)
}

/*
 * Success has type Result<Nothing>, so covariance lets it serve any Result<T>.
 */
package app.navigation2

sealed class Result<out T> {
    data class Error<out T>(val data: T) : Result<T>()
    object Success : Result<Nothing>()
}

/*
 * Success-or-error wrapper; getOrNull gives the data on success and null for ErrorResult.
 */
package result

sealed class Result<out R> {
    data class SuccessResult<out T>(val data: T) : Result<T>()
    data class ErrorResult(val exception: Exception) : Result<Nothing>()
}

fun <R> Result<R>.getOrNull(): R? = (this as? Result.SuccessResult)?.data

/*
 * Navigation outcome: NavResultSuccess carries data, and NavResultError carries a text
 * description.
 */
package results

sealed class Result<out T>

data class NavResultSuccess<out T>(val data: T) : Result<T>()

data class NavResultError(val description: String) : Result<Nothing>()

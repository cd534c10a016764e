/*
 * Navigation outcome: with out variance, the single Success object fits every NavResult type.
 */
package navigation

sealed class NavResult<out T> {
  object Success : NavResult<Nothing>()
  data class Error<T>(val data: T) : NavResult<T>()
}

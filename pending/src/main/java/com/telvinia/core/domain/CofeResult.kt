package com.telvinia.core.domain

/**
 * Both type parameters are covariant, which lets Error use Nothing for data and Success use
 * Nothing for failure.
 */
sealed class CofeResult<out Failure, out Data> {
    data class Error<T>(
        val errorData: T,
    ) : CofeResult<T, Nothing>()

    data class Success<T>(
        val data: T,
    ) : CofeResult<Nothing, T>()

    val isError: Boolean
        get() = this is Error<*>
    val isSuccess: Boolean
        get() = this is Success<*>

    suspend inline fun asyncResult(
        onError: suspend (Failure) -> Unit = {},
        onSuccess: suspend (Data) -> Unit = {},
    ): Any = when (this) {
        is Error -> onError(errorData as Failure)
        is Success -> onSuccess(data as Data)
    }

    inline fun result(
        onError: (Failure) -> Unit = {},
        onSuccess: (Data) -> Unit = {},
    ): Any = when (this) {
        is Error -> onError(errorData as Failure)
        is Success -> onSuccess(data as Data)
    }
}

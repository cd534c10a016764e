/*
 * A two-case result type holding either failure data or success data, with helpers that branch on
 * the case. asyncResult takes suspending callbacks, while result and fold take inline ones.
 * onSuccess runs its block only on success and returns the same instance for chaining.
 */
package com.telvinia.core.domain

/**
 * Both type parameters are covariant, which lets ErrorResult use Nothing for data and SuccessResult use
 * Nothing for failure.
 */
sealed class CofeResult<out Failure, out Data> {
    data class ErrorResult<T>(
        val errorData: T,
    ) : CofeResult<T, Nothing>()

    data class SuccessResult<T>(
        val data: T,
    ) : CofeResult<Nothing, T>()

    val isError: Boolean
        get() = this is ErrorResult<*>
    val isSuccess: Boolean
        get() = this is SuccessResult<*>

    /**
     * Returns the chosen callback's value typed as Any; the default callbacks do nothing.
     */
    suspend fun asyncResult(
        onError: suspend (Failure) -> Unit = {},
        onSuccess: suspend (Data) -> Unit = {},
    ): Any = when (this) {
        is ErrorResult -> onError(errorData as Failure)
        is SuccessResult -> onSuccess(data as Data)
    }

    /**
     * Returns whatever the chosen branch returns; for example, fold({ 0 }, { it.size }) gives 0
     * for an ErrorResult.
     */
    inline fun <R> fold(
        ifLeft: (Failure) -> R,
        ifRight: (Data) -> R,
    ): R = when (this) {
        is ErrorResult -> ifLeft(errorData as Failure)
        is SuccessResult -> ifRight(data as Data)
    }

    inline fun onSuccess(block: (Data) -> Unit): CofeResult<Failure, Data> {
        if (this is SuccessResult) block(data as Data)
        return this
    }

    inline fun result(
        onError: (Failure) -> Unit = {},
        onSuccess: (Data) -> Unit = {},
    ): Any = when (this) {
        is ErrorResult -> onError(errorData as Failure)
        is SuccessResult -> onSuccess(data as Data)
    }
}

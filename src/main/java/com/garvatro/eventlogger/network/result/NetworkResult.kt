/*
 * Represents a network call's outcome: a success body, a failure message, or an error holding a
 * thrown cause.
 */
package com.garvatro.eventlogger.network.result

sealed class NetworkResult<out T> {
    data class Success<out T>(
        val body: T,
    ) : NetworkResult<T>()

    data class Failure<out T>(
        val errorMessage: String,
    ) : NetworkResult<T>()

    data class Error<out T>(
        val cause: Throwable,
    ) : NetworkResult<T>()
}

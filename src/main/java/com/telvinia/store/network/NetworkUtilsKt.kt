package com.telvinia.store.network

import app.network.AppFailure
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.network.rest.toFailure
import com.telvinia.store.ui.base.BaseResponse
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * A wrapper function to execute an API call lambda and handle potential exceptions,
 * including failures indicated by a response whose subcode is not the success subcode.
 */
inline fun <T> safeApiCall(apiCall: () -> T): CofeResult<Failure, T> {
    // Only Exception is caught, so Errors thrown by the call propagate to the caller unchanged.
    val networkResult = try {
        // If the call succeeds, we wrap the data in a success result.
        val response = apiCall()
        CofeResult.SuccessResult(response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // If the call fails with an exception, we log it and wrap it in an error result.
        // The extension function `toFailure()` maps the exception to a failure.
        Timber.e(e)
        // The thrown exception is turned into a Failure here, so callers see no exception from
        // this function.
        val failure = e.toFailure()
        CofeResult.ErrorResult(failure)
    }

    // After the network call, we can safely use flatMap.
    return networkResult.flatMap { data ->
        if (data.isFailureResponse()) {
            // Map the server's error response to a failure.
            CofeResult.ErrorResult((data as BaseResponse<*>).toFailure())
        } else {
            // Non-BaseResponse values and BaseResponse values with subcode "1000001" pass through
            // as success.
            CofeResult.SuccessResult(data)
        }
    }
}

// --- Helper Functions for Success Path ---

fun <T> T.isFailureResponse(): Boolean {
    // "1000001" is the subcode of a successful response
    return this is BaseResponse<*> && this.subcode != "1000001"
}

/**
 * A null message falls back to a fixed text; an empty message is kept as is.
 */
fun BaseResponse<*>.toFailure(): Failure {
    // This handles server-side business logic errors.
    val message = this.message ?: "An error occurred from server"
    return AppFailure.ServerFailure(message)
}

/** The call forms the order data source uses. */
@JvmName("isFailureResponseOf") fun isFailureResponse(response: Any?): Boolean = response.isFailureResponse()

@JvmName("toFailureOf") fun toFailure(response: BaseResponse<*>): Failure = response.toFailure()

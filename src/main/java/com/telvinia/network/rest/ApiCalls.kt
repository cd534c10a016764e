/*
 * Turns thrown exceptions from API calls into CofeResult errors instead of letting them propagate.
 * safeApiCall runs the block and hands any caught Exception to toFailure. toFailure picks a
 * Failure by exception type, and for HTTP errors it asks toHttpFailure to read the server's
 * message.
 */
package com.telvinia.network.rest

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import java.io.EOFException
import java.io.IOException
import app.network.AppFailure
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

inline fun <T> safeApiCall(apiCall: () -> T): CofeResult<Failure, T> {
    return try {
        val result = apiCall()
        CofeResult.SuccessResult(result)
    } catch (ex: Exception) {
        Timber.e(ex)
        CofeResult.ErrorResult(toFailure(ex))
    }
}

/**
 * EOFException is an IOException, so its branch must come first or it would become NoDataFailure.
 */
fun toFailure(ex: Exception): Failure = when (ex) {
    is EOFException -> AppFailure.ServerFailure(ex.message ?: "")
    is IOException -> AppFailure.NoDataFailure
    is HttpException -> toHttpFailure(ex)
    else -> Failure.EmptyFailure
}

/** The receiver form the store's data sources call. */
@JvmName("exceptionToFailure")
fun Exception.toFailure(): Failure = toFailure(this)

/**
 * An error body of {"message":"Bad token"} gives ServerFailure("Bad token"). A missing response or
 * body gives ServerFailure().
 */
fun toHttpFailure(exception: HttpException): AppFailure.ServerFailure = exception.response()
    ?.errorBody()
    ?.run {
        try {
            AppFailure.ServerFailure(JSONObject(string()).getString("message"))
        } catch (ex: JSONException) {
            AppFailure.ServerFailure(ex.message ?: "")
        }
    } ?: AppFailure.ServerFailure()

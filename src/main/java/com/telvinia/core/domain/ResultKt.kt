/*
 * Helpers for chaining CofeResult values. map and flatMap change only a SuccessResult and pass an
 * ErrorResult through unchanged.
 */
package com.telvinia.core.domain

fun <OldType, Failure, NewType> CofeResult<Failure, OldType>.flatMap(transform: (OldType) -> CofeResult<Failure, NewType>): CofeResult<Failure, NewType> {
    return when (this) {
        is CofeResult.SuccessResult -> transform(data)
        is CofeResult.ErrorResult -> this
    }
}

/**
 * Unlike flatMap, transform here cannot fail, so its value is always wrapped again as a
 * SuccessResult.
 */
fun <OldType, Failure, NewType> CofeResult<Failure, OldType>.map(transform: (OldType) -> NewType): CofeResult<Failure, NewType> {
    return when (this) {
        is CofeResult.SuccessResult -> CofeResult.SuccessResult(transform(data))
        is CofeResult.ErrorResult -> this
    }
}

/**
 * Wraps any value, null included, as a SuccessResult.
 */
fun <T> T.asSuccessResult(): CofeResult<Failure, T> = CofeResult.SuccessResult(this)

fun Failure.asErrorResult(): CofeResult<Failure, Nothing> = CofeResult.ErrorResult(this)

/*
 * Maps any throwable to Failure.EmptyFailure and logs the throwable's class name.
 */
package com.telvinia.core.domain

import timber.log.Timber

object ErrorMapper {
    fun toFailure(ex: Throwable): Failure {
        val result = Failure.EmptyFailure
        Timber.d("[${ex::class.java.simpleName}] -> [$result]")
        return result
    }
}

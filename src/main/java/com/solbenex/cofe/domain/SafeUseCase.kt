package com.solbenex.cofe.domain

import result.Result
import timber.log.Timber

/**
 * Executes business logic synchronously.
 * 동기적으로 수행되는 UseCase
 */
abstract class SafeUseCase<in P, R>() {
    /** Executes the use case synchronously.
     *
     * @return an instance of type [R]. Any exceptions thrown inside implementations
     *  are caught by [invoke] and returned as a [Result.ErrorResult].
     */
    protected abstract fun execute(parameters: P): R

    /**
     * Runs on the caller's thread with no dispatcher switch; any Exception from execute is logged
     * and returned as ErrorResult, Errors still propagate.
     */
    operator fun invoke(parameters: P): Result<R> {
        return try {
            val result = execute(parameters)
            Result.SuccessResult(result)
        } catch (e: Exception) {
            Timber.e(e)
            Result.ErrorResult(e)
        }
    }
}

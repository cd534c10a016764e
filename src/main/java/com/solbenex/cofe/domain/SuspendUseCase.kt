package com.solbenex.cofe.domain

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.Result
import timber.log.Timber

/**
 * Executes business logic synchronously or asynchronously using Coroutines.
 */
abstract class SuspendUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {
    /** Executes the use case asynchronously.
    *
    * @return an instance of type [R]. Exceptions thrown here are caught by [invoke]
    * and returned as a [Result.ErrorResult].
    */
    protected abstract suspend fun execute(parameters: P): R

    /**
     * Never throws an Exception other than CancellationException; success is wrapped in SuccessResult, failure is logged and
     * wrapped in ErrorResult.
     */
    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            // Moving all use case's executions to the injected dispatcher
            withContext(coroutineDispatcher) {
                Result.SuccessResult(execute(parameters))
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            Result.ErrorResult(e)
        }
    }
}

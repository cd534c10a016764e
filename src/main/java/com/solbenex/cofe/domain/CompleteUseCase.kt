package com.solbenex.cofe.domain

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Executes business logic synchronously or asynchronously using Coroutines.
 *
 * 호출 결과를 받지 않는 경우 (결과가 value/error/success 등 불필요할 경우)
 * void 로 동작하는 UseCase
 */
abstract class CompleteUseCase<in P>(private val coroutineDispatcher: CoroutineDispatcher) {
    /** Executes the use case asynchronously.
    *
    * Exceptions thrown here are caught and logged by [invoke].
    */
    protected abstract suspend fun execute(parameters: P)

    /**
     * Runs execute on the injected dispatcher and rethrows only cancellation; callers learn nothing about
     * failure, only that the call returned.
     */
    suspend operator fun invoke(parameters: P) {
        try {
            // Moving all use case's executions to the injected dispatcher
            withContext(coroutineDispatcher) {
                execute(parameters)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

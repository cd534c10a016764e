/*
 * Base for use cases that turn Params into a CofeResult of Failure or Result on a dispatcher given
 * by the constructor. The callback form of execute switches to that dispatcher and calls run. It
 * logs the result under a fixed tag and passes it to the callback. A thrown exception becomes an
 * ErrorResult built by handleException.
 */
package com.telvinia.core.domain

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BaseUseCase<in Params, out Result>(
    private val coroutineDispatcher: CoroutineDispatcher,
) {

    private companion object {
        private const val TAG = "USECASE_RESULT"
    }

    /**
     * run and execute(params) each default to calling the other, so a subclass must override one
     * of them or the call never returns.
     */
    open suspend fun run(params: Params): CofeResult<Failure, Result> = execute(params)

    open suspend fun execute(params: Params): CofeResult<Failure, Result> = run(params)

    // Handle exception
    // Right now it will call ErrorMapper to map the exception
    protected open suspend fun handleException(ex: Exception): Failure {
        return ErrorMapper.toFailure(ex)
    }

    private fun logResult(
        result: CofeResult<Failure, Result>
    ) {
        Timber.tag(TAG)
            .d("${javaClass.simpleName}=$result")
    }

    suspend fun execute(
        parameters: Params,
        onResult: (CofeResult<Failure, Result>) -> Unit
    ) {
        // The work and the onResult callback both run on the injected dispatcher.
        withContext(coroutineDispatcher) {
            try {
                val result = run(parameters)
                logResult(result)
                onResult(result)
            } catch (ex: CancellationException) {
                // Rethrown so that coroutine cancellation propagates instead of being reported as
                // a failure.
                throw ex
            } catch (ex: Exception) {
                Timber.e(ex)
                val failureData = handleException(ex)
                val errorResult = CofeResult.ErrorResult<Failure>(failureData)
                onResult(errorResult)
            }
        }
    }
}

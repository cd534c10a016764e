/*
 * Base class for use cases that return a flow of CofeResult values. Subclasses supply run, and
 * invoke logs each result, turns an upstream exception into one ErrorResult, and runs it all on
 * the given dispatcher.
 */
package com.telvinia.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

abstract class FlowUseCase<in Params, out Type>(private val coroutineDispatcher: CoroutineDispatcher) {

    abstract suspend fun run(parameters: Params): Flow<CofeResult<Failure, Type>>

    protected open suspend fun handleException(throwable: Throwable): Failure {
        return ErrorMapper.toFailure(throwable)
    }

    suspend operator fun invoke(parameters: Params): Flow<CofeResult<Failure, Type>> {
        return run(parameters)
            .onEach { result -> logResult(result) }
            .catch { throwable ->
                val failure = handleException(throwable)
                // This value is emitted below onEach, so it is not logged, and it is the last
                // value the flow emits.
                val result = CofeResult.ErrorResult(failure)
                emit(result)
            }
            .flowOn(coroutineDispatcher)
    }

    private fun logResult(result: CofeResult<Failure, Type>) {
        Timber.tag(TAG).d("${this::class.java.simpleName}=$result")
    }

    companion object {
        private const val TAG = "USECASE_RESULT"
    }
}

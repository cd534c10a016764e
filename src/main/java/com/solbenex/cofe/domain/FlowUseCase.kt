package com.solbenex.cofe.domain

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.network.AppFailure

/**
 * Executes business logic synchronously or asynchronously using Coroutines.
 */
abstract class FlowUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * Executes the use case asynchronously and returns a stream of [CofeResult]s.
     *
     * @return a [CofeResult] wrapping an instance of type [R]. Calling [collect] or other flow operator in the
     * [Flow] will start the execution of the use case. Flow exceptions should be caught and returned as a
     * [CofeResult.ErrorResult].
     */
    abstract fun execute(parameters: P): Flow<CofeResult<Failure, R>>

    /**
     * Any exception from the upstream flow, whatever its cause, becomes a single ServerFailure
     * error result; the original exception is dropped and not logged.
     */
    operator fun invoke(parameters: P): Flow<CofeResult<Failure, R>> {
        return execute(parameters)
            .catch { e ->
                emit(CofeResult.ErrorResult(AppFailure.ServerFailure()))
            }
            .flowOn(coroutineDispatcher)
    }
}

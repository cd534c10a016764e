/*
 * Base for store use cases that return a CofeResult. invoke switches to the injected dispatcher,
 * calls run and logs the result under a fixed tag. If run throws, it logs the exception and
 * returns an ErrorResult built by tryRun.
 */
package com.telvinia.store.ui.home.usecase

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.ErrorMapper
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class StoreBaseUseCase<in Params, Type> constructor(
    private val dispatcher: CoroutineDispatcher
) {
    private fun logResult(result: CofeResult<Failure, Type>){
        Timber.tag(TAG).d("${this::class.java.simpleName}=$result")
    }

    open suspend fun run(params: Params) : CofeResult<Failure, Type> = execute(params)

    open suspend fun execute(params: Params): CofeResult<Failure, Type> = run(params)

    // Maps an exception thrown by run() to a Failure
    protected open suspend fun tryRun(ex: Exception): Failure {
        return ErrorMapper.toFailure(ex)
    }

    /**
     * Any Exception from run is caught here, so callers get a CofeResult instead of a throw.
     * Errors are not caught.
     */
    suspend operator fun invoke(params: Params): CofeResult<Failure, Type> = withContext(dispatcher) {
        return@withContext try {
            run(params).apply { logResult(this) }
        } catch (ex: Exception){
            Timber.e(ex)
            CofeResult.ErrorResult(tryRun(ex))
        }
    }

    private companion object{
        private const val TAG = "BASE_USECASE_RESULT"
    }
}

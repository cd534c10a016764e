/*
 * Base for use cases that return a plain value. invoke runs execute on the injected dispatcher and
 * lets exceptions reach the caller.
 */
package com.telvinia.store.ui.home.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<in P, out R>(private val dispatcher: CoroutineDispatcher) {

    @Throws(RuntimeException::class)
    abstract suspend fun execute(parameters: P): R

    suspend operator fun invoke(parameters: P): R = withContext(dispatcher) {
        execute(parameters)
    }
}

/*
 * Lets a use case that takes Unit be invoked with no argument.
 */
package com.telvinia.core.domain

import kotlinx.coroutines.flow.Flow

suspend fun <R> FlowUseCase<Unit, R>.invoke(): Flow<CofeResult<Failure, R>> = invoke(Unit)

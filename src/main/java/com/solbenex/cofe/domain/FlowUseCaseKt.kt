/*
 * Lets a Unit-parameter FlowUseCase be invoked without arguments, yielding the same caught,
 * dispatcher-bound flow.
 */
package com.solbenex.cofe.domain

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.flow.Flow

operator fun <R> FlowUseCase<in Unit, R>.invoke(): Flow<CofeResult<Failure, R>> {
    return invoke(Unit)
}

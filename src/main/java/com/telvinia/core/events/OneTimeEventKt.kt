/*
 * Passes on each event's content only the first time a given consumer id sees it, and drops repeat
 * deliveries.
 */
package com.telvinia.core.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

fun <T> Flow<OneTimeEvent<out T>>.filterNotHandledBy(consumerId: String): Flow<T> {
    return flow {
        collect { event ->
            event.consume(consumerId)?.let { emit(it) }
        }
    }
}

/*
 * Broadcasts values so that each consumer id gets a given event at most once, and replays the last
 * capacity events to new subscribers.
 */
package com.telvinia.core.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class EventBus<T>(
    capacity: Int
) : EventSource<T> {
    private val events = MutableSharedFlow<OneTimeEvent<T>>(replay = capacity)

    override fun subscribe(consumerId: String): Flow<T> {
        return events.filterNotHandledBy(consumerId)
    }

    suspend fun emit(event: T) {
        events.emit(OneTimeEvent(event))
    }
}

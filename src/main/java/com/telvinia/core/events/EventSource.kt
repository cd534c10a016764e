/*
 * Read side of an event stream, filtered for each consumer id.
 */
package com.telvinia.core.events

import kotlinx.coroutines.flow.Flow

interface EventSource<T> {
    fun subscribe(consumerId: String): Flow<T>
}

/*
 * Bridges FlowObserver to FlowCollector, and each emit suspends until the observer's collector
 * lambda returns.
 */
package com.telvinia.store.ui.base

import kotlinx.coroutines.flow.FlowCollector

internal class FlowObserverCollector<T>(
    private val observer: FlowObserver<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        observer.collector(value)
    }
}

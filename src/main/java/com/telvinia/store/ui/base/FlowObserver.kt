/*
 * Ties a Flow's collection to a LifecycleOwner's started state. FlowObserver registers a lifecycle
 * observer when it is built. Each ON_START launches a collection in the owner's lifecycleScope,
 * which passes values through FlowObserverCollector to the collector lambda, and each ON_STOP
 * cancels it. Because every start begins a new collection, a cold flow runs again from its
 * beginning after a stop and restart.
 */
package com.telvinia.store.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] with [collector] while the lifecycle owner is started;
 * the collection is cancelled when the owner stops.
 */
class FlowObserver<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    internal val collector: suspend (T) -> Unit,
) {

    private var collectJob: Job? = null

    init {
        lifecycleOwner
            .lifecycle
            .addObserver(LifecycleEventObserver { source, event ->
                onLifecycleEvent(source, event)
            })
    }

    private fun onLifecycleEvent(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {

            Lifecycle.Event.ON_START -> {
                collectJob =
                    source.lifecycleScope.launch {
                        flow.collect(
                            FlowObserverCollector(this@FlowObserver)
                        )
                    }
            }

            Lifecycle.Event.ON_STOP -> {
                collectJob?.cancel()
                // Cleared so that a job reference exists only while the owner is started.
                collectJob = null
            }

            else -> Unit
        }
    }
}

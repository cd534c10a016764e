package com.solbenex.cofe.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * An object of this class collects the associated [Flow] only while the [LifecycleOwner] is at least in the [Lifecycle.State.STARTED] state.
 * It's equivalent to applying [Flow.flowWithLifecycle] and collect the flow.
 */
class FlowObserver<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (T) -> Unit
) {

    /**
     * Null whenever the owner is stopped; a new job is created on each start.
     */
    private var job: Job? = null

    init {
        // The observer is never removed, so it lives as long as the lifecycle.
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { source, event ->
                onLifecycleEvent(source, event)
            }
        )
    }

    private fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_START -> {
                // Each start launches a fresh collection, so a cold flow restarts from its
                // beginning after every stop.
                job = source.lifecycleScope.launch {
                    flow.collect {
                        collector(it)
                    }
                }
            }
            Lifecycle.Event.ON_STOP -> {
                // Cancelling on stop keeps the collector from running while the owner is in the
                // background.
                job?.cancel()
                job = null
            }
            else -> Unit
        }
    }

}

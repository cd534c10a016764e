/*
 * Builders that wrap a flow in a lifecycle-bound FlowObserver. observeInLifecycle passes a no-op
 * collector, so it only runs the flow for its upstream side effects. collectInLifecycle hands each
 * value to the given lambda.
 */
package com.telvinia.store.ui.base

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.observeInLifecycle(
    lifecycleOwner: LifecycleOwner
): FlowObserver<T> {
    return FlowObserver(
        lifecycleOwner = lifecycleOwner,
        flow = this,
        collector = {}
    )
}

fun <T> Flow<T>.collectInLifecycle(
    lifecycleOwner: LifecycleOwner,
    collector: suspend (T) -> Unit
): FlowObserver<T> {
    return FlowObserver(
        lifecycleOwner = lifecycleOwner,
        flow = this,
        collector = collector
    )
}

/*
 * Extension helpers that wrap a flow in a FlowObserver, so it is collected from each ON_START
 * until ON_STOP.
 */
package com.solbenex.cofe.ui.base

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * The collector is empty, so values are dropped; only side effects in upstream operators run.
 */
inline fun <reified T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner): FlowObserver<T> {
    return FlowObserver(lifecycleOwner, this) {}
}

fun <T> Flow<T>.collectInLifecycle(lifecycleOwner: LifecycleOwner, collector: suspend (T) -> Unit): FlowObserver<T> {
    return FlowObserver(lifecycleOwner, this, collector)
}

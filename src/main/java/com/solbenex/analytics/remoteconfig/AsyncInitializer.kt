/*
 * Runs onInitialize once, in a GlobalScope coroutine that starts lazily. startJob starts it
 * without waiting; assertIsInitialised starts it if it is still new, then blocks the calling
 * thread until it completes.
 */
package com.solbenex.analytics.remoteconfig

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class AsyncInitializer {

    private val job = GlobalScope.launch(start = CoroutineStart.LAZY) { onInitialize() }

    private val isPending: Boolean
        get() = !job.isActive && !job.isCancelled && !job.isCompleted

    fun assertIsInitialised() {
        if (isPending) startJob()
        if (!job.isCompleted) runBlocking { job.join() }
    }

    fun startJob() {
        job.start()
    }

    abstract fun onInitialize()
}

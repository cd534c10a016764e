/*
 * Runs one Android CountDownTimer at a time. start cancels any running timer, then builds a
 * CountdownTimerImpl that passes each tick and the finish to the given lambdas. Ticks come every
 * TICK_INTERVAL_MS, and each one is logged through Timber before the tick lambda runs.
 */
package com.solbenex.cofe.ui.order.tracking

import android.os.CountDownTimer
import com.telvinia.core.ext.formatDuration
import timber.log.Timber

/** Start/cancel a [CountDownTimer] via simple functions. Defaults: no-op on tick and finish. */
class CountdownTimerHelper {
    private var timer: CountDownTimer? = null

    fun cancelTimer() {
        timer?.cancel()
    }

    fun start(
        millisInFuture: Long,
        time: (millisUntilFinished: Long) -> Unit = NoOpTickListener,
        onComplete: () -> Unit = NoOpFinishListener
    ) {
        // Cancelling first means an earlier timer no longer reaches its callbacks once it is
        // replaced by the new one.
        cancelTimer()
        timer = CountdownTimerImpl(millisInFuture, time, onComplete).apply {
            start()
        }
    }

    private object NoOpTickListener : Function1<Long, Unit> {
        override fun invoke(millisUntilFinished: Long) = Unit
    }

    private object NoOpFinishListener : Function0<Unit> {
        override fun invoke() = Unit
    }

    private class CountdownTimerImpl(
        millisInFuture: Long,
        private val onTick: (millisUntilFinished: Long) -> Unit,
        private val onFinish: () -> Unit
    ) : CountDownTimer(
        millisInFuture,
        TICK_INTERVAL_MS
    ) {
        /**
         * Runs after the last tick once millisInFuture has elapsed, unless cancelTimer or a later
         * start cancelled it first.
         */
        override fun onFinish() {
            onFinish.invoke()
        }

        override fun onTick(millisUntilFinished: Long) {
            Timber.d("TIMER ${millisUntilFinished.formatDuration()}")
            onTick.invoke(millisUntilFinished)
        }
    }

    private companion object {
        @Deprecated("Switch to live data to reduce 1000->(0...800+) delays")
        private const val TICK_INTERVAL_MS = 1000L
    }
}

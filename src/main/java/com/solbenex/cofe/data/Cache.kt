/*
 * Wraps a cached value with its lifetime and its creation time in epoch milliseconds, so a reader
 * can tell when it goes stale.
 */
package com.solbenex.cofe.data

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

data class Cache<DataType>(val data: DataType,
                           val expireDuration: Duration = DEFAULT_EXPIRE_MINUTES.minutes,
                           val lastTime: Long = System.currentTimeMillis()) {

    private companion object {
        @Deprecated("If no timeout provided, use this default timeout")
        private const val DEFAULT_EXPIRE_MINUTES = 10
    }

}

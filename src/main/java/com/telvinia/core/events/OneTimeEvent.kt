/*
 * Wraps a value that each asker id can take once; later calls from the same id return null.
 */
package com.telvinia.core.events

import java.util.concurrent.CopyOnWriteArraySet

class OneTimeEvent<T>(
    private val content: T
) {
    private val askers: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

    fun consume(asker: String): T? {
        return if (askers.add(asker)) content else null
    }
}

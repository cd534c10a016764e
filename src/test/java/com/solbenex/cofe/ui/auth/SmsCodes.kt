/*
 * Collects one-time codes by hooking a handler onto the "backend" java.util.logging logger and
 * taking the digits after "your code is" from each logged message.
 */
package com.solbenex.cofe.ui.auth

import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Runs [block] with the codes that the stand-in backend "sends" (logs) meanwhile, newest last. */
fun <T> withSmsCodes(block: (codes: MutableList<String>) -> T): T {
    val codes = mutableListOf<String>()
    val sms = object : Handler() {
        override fun publish(record: LogRecord) {
            Regex("your code is (\\d+)").find(record.message.orEmpty())?.let { codes += it.groupValues[1] }
        }
        override fun flush() {}
        override fun close() {}
    }
    Logger.getLogger("backend").addHandler(sms)
    try {
        return block(codes)
    } finally {
        // Runs even when block throws, so later tests get no stale collector.
        Logger.getLogger("backend").removeHandler(sms)
    }
}

package com.telvinia.core.ext

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Milliseconds as a countdown text: mm:ss, or h:mm:ss from one hour on.
 */
fun formatDuration(millis: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

@JvmName("formatDurationOf")
fun Long.formatDuration(): String = formatDuration(this)

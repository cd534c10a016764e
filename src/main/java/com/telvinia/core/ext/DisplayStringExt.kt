package com.telvinia.core.ext

/** The number as shown in events and labels. */
fun Double.toDisplayString(): String = toString()

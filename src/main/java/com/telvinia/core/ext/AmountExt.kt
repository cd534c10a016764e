package com.telvinia.core.ext

/** An amount the store's server sends as text ("1,234.500"); missing or unreadable gives 0.0. */
fun String?.parseAmount(): Double = this?.replace(",", "")?.toDoubleOrNull() ?: 0.0

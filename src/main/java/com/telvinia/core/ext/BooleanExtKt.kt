package com.telvinia.core.ext

/**
 * Accept nullable boolean and return false if null, or is false.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * Accept nullable boolean and return true if null, or is true.
 */
fun Boolean?.orTrue() = this ?: true

fun Boolean?.isTrue(): Boolean = this == true

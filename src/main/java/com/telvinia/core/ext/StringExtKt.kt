package com.telvinia.core.ext

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

package com.telvinia.core.ext

private val ALPHANUMERIC = ('a'..'z') + ('A'..'Z') + ('0'..'9')

/** A new random string of [length] letters and digits on each call. */
fun randomAlphanumeric(length: Int): String = (1..length).map { ALPHANUMERIC.random() }.joinToString("")

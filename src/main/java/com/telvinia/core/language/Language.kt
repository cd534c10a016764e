/*
 * Sealed root of the supported languages, where each language is an object carrying its short code
 * string.
 */
package com.telvinia.core.language

sealed class Language(val code: String)

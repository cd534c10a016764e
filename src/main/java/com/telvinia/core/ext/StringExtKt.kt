/*
 * String checks for blank text, an email pattern match and parsing as a Double.
 */
package com.telvinia.core.ext

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

fun String.hasNonWhitespace(): Boolean = isNotBlank()

fun String.isValidEmail(): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isNumeric(): Boolean = toDoubleOrNull() != null

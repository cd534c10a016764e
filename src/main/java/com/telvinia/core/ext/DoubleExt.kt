package com.telvinia.core.ext

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.round

/**
 * Perform double format to round N digits decimal.
 * @param decimalDigit This is decimal number use as decimal Digit to round off.
 * @param roundingMode This is mode to round off the double.
 * @return Return string of double after round off.
 */
fun Double.formatDouble(
    decimalDigit: Int = 2,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN
): String {
    val builder = StringBuilder()
    // The pattern has one zero per digit, so 2 gives "0.00" and 0 or a negative count gives "0"
    // with no point.
    builder.append("0")
    if (decimalDigit > 0) {
        builder.append(".")
    }
    for (i in 0 until decimalDigit) {
        builder.append("0")
    }
    // DecimalFormat uses the default locale, so the separator may be a comma.
    val format = DecimalFormat(builder.toString())
    format.roundingMode = roundingMode
    return format.format(this)
}

/**
 * Perform float format to round N digits decimal.
 * @param decimalDigit This is decimal number use as decimal Digit to round off.
 * @param roundingMode This is mode to round off the float.
 * @return Return string of float after round off.
 */
fun Float.formatFloat(
    decimalDigit: Int = 2,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN
): String {
    val builder = StringBuilder()
    builder.append("0")
    if (decimalDigit > 0) {
        builder.append(".")
    }
    for (i in 0 until decimalDigit) {
        builder.append("0")
    }
    val format = DecimalFormat(builder.toString())
    format.roundingMode = roundingMode
    return format.format(this)
}

fun Double?.doubleOrZero(): Double = this ?: 0.0

fun Float?.floatOrZero(): Float = this ?: 0.0F

private const val TEN = 10

// Rounds to the given number of decimal places; a non-positive count rounds to a whole number
fun Double.roundToDecimals(decimals: Int): Double {
    var multiplier = 1.0
    // The multiplier is 10^decimals; a non-positive count leaves it at 1.
    repeat(decimals) { multiplier *= TEN }
    // round is half-even, so 0.125 with 2 decimals gives 12.5, rounds to 12, and returns 0.12.
    return round(this * multiplier) / multiplier
}

// Extension function to round a Double to a specified number of decimal places with a default
// value of 2
fun Double?.roundOrDefault(decimalPoints: Int = 2, defaultValue: Double = 0.0): Double {
    // A null receiver returns defaultValue unrounded.
    return this?.roundToDecimals(decimalPoints) ?: defaultValue
}

fun Double.isZero(): Boolean {
    return this == 0.0
}

fun Float?.isNotNull(): Boolean {
    return this != null
}

private const val THOUSAND = 1000
fun Float.scaleDownPositive(): Float {
    // Zero, negatives and NaN return 0; 2500 gives 2.5.
    return if (this > 0) {
        this / THOUSAND
    } else {
        0F
    }
}

fun Float?.floatOrOne(): Float = this ?: 1F

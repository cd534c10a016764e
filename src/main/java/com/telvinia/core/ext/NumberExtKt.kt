/*
 * Null fallbacks for Int, Double and Float: most give zero, while toMaxFloat gives 1f.
 */
package com.telvinia.core.ext

fun Int?.intOrZero(): Int = this ?: 0

fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

object DoubleExt {
    fun orZero(value: Double?): Double = value.orZero()

    /**
     * Locale.ENGLISH keeps a dot separator: 1.5f with 2 decimals gives "1.50".
     */
    fun formatDecimal(value: Float, decimals: Int): String = String.format(java.util.Locale.ENGLISH, "%.${decimals}f", value)
}

fun orZero(value: Float?): Float = value ?: 0f

fun isPresent(value: Float?): Boolean = value != null

fun Float?.toMinFloat(): Float = this ?: 0f

fun Float?.toMaxFloat(): Float = this ?: 1f

fun Double?.orDefault(): Double = this ?: 0.0

/** Metres (as Location.distanceTo gives them) to kilometres. */
fun Float.toKilometers(): Float = this / 1000f

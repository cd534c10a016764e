/*
 * Money rounding helpers: currency conversion to whole units, rounding to a smallest denomination,
 * and fixed-decimal formatters.
 */
package com.solbenex.helpers

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

object MoneyUtils {

    private const val ONE = 1
    private const val TWO = 2
    private const val THREE = 3
    private const val TEN = 10

    /**
     * Multiplies valueToBeCalculated by 10 once per decimal, rounds value times that scale to the
     * nearest integer with ties to even, then divides back; with 1.0 and 2, 3.14159 becomes 3.14.
     */
    private fun roundToPrecision(value: Double, valueToBeCalculated: Double, decimals: Int): Double {
        var scale = valueToBeCalculated
        for (i in 0 until decimals) {
            scale *= 10.0
        }
        return Math.rint(value.times(scale)) / scale
    }

    fun convertAmount(
        conversionRate: Double,
        amount: Double
    ): Int {
        // The quotient is kept to two decimals. For example, 10.0 /
        // 3.0 gives 3.33. A zero conversionRate throws ArithmeticException.
        val bigDecimal = BigDecimal(amount).divide(
            BigDecimal(conversionRate),
            TWO,
            RoundingMode.HALF_EVEN
        ).setScale(TWO, RoundingMode.HALF_EVEN)
        // roundToInt rounds halves up, so 10.0 / 4.0 = 2.50 gives 3, and 3.33 gives 3.
        return bigDecimal.toDouble().roundToInt()
    }

    fun roundToDenomination(
        valueToBeCalculated: Double,
        decimalPlace: Int,
        lowestDenomination: Double
    ): Double {
        // Example with 12.37, two decimals and denomination 0.05: the scale is 100 and the
        // denomination becomes 5; 1237 / 5 = 247.4 rounds to 247, and 247 * 5 / 100 gives 12.35.
        // lowestDenomination must not be zero.
        val bigDecimal =
            BigDecimal(valueToBeCalculated).setScale(decimalPlace, RoundingMode.HALF_EVEN)

        var doubleValue = bigDecimal.toDouble()
        doubleValue = if (doubleValue.isNaN()) 0.0 else doubleValue
        val value = Math.pow(TEN.toDouble(), decimalPlace.toDouble()).toFloat()
        val lowestDenominationAdjusted = lowestDenomination * value
        var tempAmount = doubleValue * value
        tempAmount /= lowestDenominationAdjusted
        val k = tempAmount.roundToInt()
        val roundedAmount = (k * lowestDenominationAdjusted) / value
        return roundToPrecision(roundedAmount, 1.0, decimalPlace)
    }

    /**
     * Counts of 1 to 3 get a matching pattern; any other count falls back to two decimals.
     */
    fun getDecimalFormat(value: Int): DecimalFormat {
        return when (value) {
            ONE -> DecimalFormat("0.0")
            TWO -> DecimalFormat("0.00")
            THREE -> DecimalFormat("0.000")
            else -> DecimalFormat("0.00")
        }
    }

}

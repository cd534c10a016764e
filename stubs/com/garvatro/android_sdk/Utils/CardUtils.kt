// Stand-in for the tokenisation SDK's card checks (com.garvatro.android_sdk, not served): brand by number prefix,
// Luhn check, expiry and CVV length, and the 4-digit grouping of the number. The stand-in ships no brand images.
package com.garvatro.android_sdk.Utils

import java.util.Calendar

object CardUtils {
    enum class Cards(val pattern: Regex, val lengths: IntArray, val cvvLength: Int, val resourceId: Int) {
        AMEX(Regex("^3[47]\\d*"), intArrayOf(15), 4, 0),
        DINERSCLUB(Regex("^3(0[0-5]|[689])\\d*"), intArrayOf(14, 16), 3, 0),
        DISCOVER(Regex("^6(011|5|4[4-9]|22)\\d*"), intArrayOf(16), 3, 0),
        JCB(Regex("^35\\d*"), intArrayOf(16), 3, 0),
        MAESTRO(Regex("^(5018|5020|5038|6304|6759|676[1-3])\\d*"), intArrayOf(12, 13, 14, 15, 16, 17, 18, 19), 3, 0),
        MASTERCARD(Regex("^(5[1-5]|2[2-7])\\d*"), intArrayOf(16), 3, 0),
        VISA(Regex("^4\\d*"), intArrayOf(13, 16, 19), 3, 0),
        DEFAULT(Regex("^\\d*"), intArrayOf(16), 3, 0)
    }

    @JvmStatic fun getType(number: String): Cards {
        val digits = number.filter { it.isDigit() }
        return Cards.values().first { it != Cards.DEFAULT && it.pattern.matches(digits) }.takeIf { digits.isNotEmpty() } ?: Cards.DEFAULT
    }

    @JvmStatic fun isValidCard(number: String): Boolean {
        val digits = number.filter { it.isDigit() }
        return digits.length == number.length && getType(digits).lengths.contains(digits.length) && luhn(digits)
    }

    @JvmStatic fun isValidDate(month: String, year: String): Boolean {
        val m = month.toIntOrNull() ?: return false
        val y = year.toIntOrNull() ?: return false
        if (m !in 1..12) return false
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        return y > thisYear || (y == thisYear && m >= now.get(Calendar.MONTH) + 1)
    }

    @JvmStatic fun isValidCvv(cvv: String, type: Cards): Boolean = cvv.length == type.cvvLength && cvv.all { it.isDigit() }

    @JvmStatic fun getFormattedCardNumber(number: String): String =
        number.filter { it.isDigit() }.chunked(4).joinToString(" ")

    private fun luhn(digits: String): Boolean {
        var sum = 0
        digits.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9 }
            sum += d
        }
        return sum % 10 == 0
    }
}

/*
 * Turns a value into a currency string. The value's text is parsed as a double, grouped with the
 * currency's decimal places, and a fraction of all zeros is dropped. The symbol is chosen by the
 * app language, while the default locale decides the separators and which side the symbol goes on.
 */
package app.currency

import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.EnglishLanguage
import com.telvinia.core.language.LanguageProvider
import com.telvinia.core.language.TurkishLanguage
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CurrencyFormatter(
    private val currencyProvider: CurrencyProvider,
    private val languageProvider: LanguageProvider
) {

    companion object {
        const val DEFAULT_DECIMAL_PLACES = 2
        const val MAX_DECIMAL_PLACES = 3
    }

    var placeholder = "-"

    private fun decimalPlacesFor(cofeCurrency: CofeCurrency): Int {
        // Only 1 to 3 places are honored; 0, negatives or 4+ fall back to 2.
        return if (cofeCurrency.decimalPlaces in 1..MAX_DECIMAL_PLACES) {
            cofeCurrency.decimalPlaces
        } else {
            DEFAULT_DECIMAL_PLACES
        }
    }

    private fun createDecimalFormat(decimalDigits: Int): DecimalFormat {
        // For 2 digits the pattern is "#,##0.00".
        val pattern = buildString {
            append("#,##0.")
            repeat(decimalDigits) { append("0") }
        }

        return DecimalFormat(pattern, createSymbols())
    }

    private fun createSymbols(): DecimalFormatSymbols {
        val locale = Locale.getDefault()
        // A Turkish default locale keeps that locale's own separators; any other locale uses
        // English ones.
        return if (locale.isTurkish) {
            DecimalFormatSymbols()
        } else {
            DecimalFormatSymbols(Locale.ENGLISH)
        }
    }

    // Removes a fractional part that consists only of zeros.
    private fun stripTrailingZeros(format: String, decimalDigits: Int): String {
        val decimalSeparator = createSymbols().decimalSeparator
        val zeros = buildString {
            append(decimalSeparator)
            repeat(decimalDigits) { append("0") }
        }

        // With 2 digits, "1,234.00" becomes "1,234" while "1,234.50" is kept.
        return format.replace(zeros, "")
    }

    fun format(value: Any?): String {
        return formatWithCurrency(value, currencyProvider.currency)
    }

    fun formatWithCurrency(value: Any?, cofeCurrency: CofeCurrency): String {
        // Null or unparsable text yields the placeholder instead of a number.
        val number = value?.toString()?.toDoubleOrNull()
        return if (number != null) {
            val decimalDigits = decimalPlacesFor(cofeCurrency)
            val formatted = createDecimalFormat(decimalDigits).format(number.toDouble())
            val cleaned = stripTrailingZeros(formatted, decimalDigits)

            val languageMap = cofeCurrency.symbol

            val symbol = when (languageProvider.getLanguage()) {
                EnglishLanguage -> languageMap.english
                ArabicLanguage -> languageMap.arabic
                TurkishLanguage -> languageMap.turkish
            }

            val locale = Locale.getDefault()
            // An Arabic default locale puts the symbol after the amount.
            if (locale.isArabic) "$cleaned $symbol" else "$symbol $cleaned"
        } else {
            placeholder
        }
    }
}

/*
 * Holds a currency symbol for each supported language. forLanguage fills only the slot for its
 * code, "en" or "ar"; any other code, Turkish included, gives all-empty symbols.
 */
package app.currency

data class CurrencySymbol(
    val english: String,
    val arabic: String,
    val turkish: String,
) {
    companion object {
        fun empty() = CurrencySymbol(english = "", arabic = "", turkish = "")

        private const val ENGLISH_LANGUAGE = "en"
        private const val ARABIC_LANGUAGE = "ar"

        fun forLanguage(language: String, symbol: String): CurrencySymbol = when (language) {
            ENGLISH_LANGUAGE -> CurrencySymbol(symbol, "", "")
            ARABIC_LANGUAGE -> CurrencySymbol("", symbol, "")
            else -> empty()
        }
    }
}

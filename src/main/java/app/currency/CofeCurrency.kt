/*
 * Currency with its id, decimal places and per-language symbols.
 */
package app.currency

data class CofeCurrency( val id: String, val decimalPlaces: Int, val symbol: CurrencySymbol) {

    companion object {
        fun empty() = CofeCurrency("", 0, CurrencySymbol.empty())
    }
}

/*
 * Holds a currency code, its decimal place count and lowest denomination.
 */
package currency.model

data class CurrencyDataModel(
    val code: String,
    val decimalPlace: Int,
    val lowestDenomination: Double
)

/*
 * Supplies the currency that format uses by default.
 */
package app.currency

interface CurrencyProvider {
    val currency: CofeCurrency
}

/*
 * Carries checkout, start and end date strings, any of which may be null.
 */
package app.cart

data class MarketCartEta (
    val checkout: String?,
    val startDate: String?,
    val endDate: String?
)

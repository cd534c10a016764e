/*
 * Input of a total with currency and country codes, where total is typed Any so no type check
 * applies.
 */
package app.graphql.types

data class CreditsPaymentMethodsInput(
    val total: Any,
    val currencyCode: String,
    val countryCode: String,
)

/*
 * Input for storing payment methods; total accepts any type, and both codes are strings.
 */
package app.graphql.types

data class StorePaymentMethodsInput(
    val total: Any,
    val currencyCode: String,
    val countryCode: String,
)

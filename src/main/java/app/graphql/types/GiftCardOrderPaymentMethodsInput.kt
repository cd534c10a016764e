/*
 * GraphQL input with an untyped total plus currency and country codes.
 */
package app.graphql.types

data class GiftCardOrderPaymentMethodsInput(
  val total: Any,
  val currencyCode: String,
  val countryCode: String,
)

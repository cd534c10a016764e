package app.graphql.types

/**
 * Both fields are required, and status takes a CurrencyStatus value.
 */
data class SignupPromoUpdateInput constructor(
  val id: String,
  val status: CurrencyStatus
)

package app.graphql.types

import app.graphql.types.BrandStatus2 as CurrencyStatus

/**
 * Both fields are required, and status takes a CurrencyStatus value.
 */
data class SignupPromoUpdateInput constructor(
  val id: String,
  val status: CurrencyStatus
)

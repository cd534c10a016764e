package app.graphql.types

import app.graphql.types.StatusType

/**
 * Both fields are required, and status takes a StatusType value.
 */
data class SignupPromoUpdateInput constructor(
  val id: String,
  val status: StatusType
)

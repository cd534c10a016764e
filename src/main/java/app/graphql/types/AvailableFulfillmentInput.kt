/*
 * Immutable input carrying two flags: whether delivery and pickup are available.
 */
package app.graphql.types

data class AvailableFulfillmentInput(
  val delivery: Boolean,
  val pickup: Boolean,
)

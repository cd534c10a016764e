/*
 * Pairs a required option id with a price left out unless explicitly set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class InvoiceLineItemOption(
  public val optionId: String,
  public val price: Optional<Any?> = Optional.Absent,
)

/*
 * Input for a credits update, where amountValue is typed Any and brand, reason and comments
 * default to Optional.Absent when not given.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class UpdateCofeCreditsInput(
  val customerIdValue: String,
  val amountValue: Any,
  val currencyCode: String,
  val operation: UpdateCofeCreditsTransactionType,
  val brandIdValue: Optional<String> = Optional.Absent,
  val reasonValue: Optional<String> = Optional.Absent,
  val commentsValue: Optional<String> = Optional.Absent
)

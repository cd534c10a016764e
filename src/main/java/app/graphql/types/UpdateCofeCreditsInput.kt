package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * amount is typed Any, so the caller must pass a value the server's amount scalar accepts.
 */
data class UpdateCofeCreditsInput(
  val customerId: String,
  val amount: Any,
  val currencyId: String,
  val operationType: UpdateCofeCreditsTransactionType,
  val brandId: Optional<String> = Optional.Absent,
  val reason: Optional<String> = Optional.Absent,
  val comments: Optional<String> = Optional.Absent
)

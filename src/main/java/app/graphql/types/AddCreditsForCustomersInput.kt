/*
 * Groups the required values of one add-credits GraphQL input; none has a default.
 */
package app.graphql.types

data class AddCreditsForCustomersInput(
  val amount: kotlin.Double,
  val currencyId: kotlin.String,
  val fileUrl: kotlin.String,
  val operationType: UpdateCofeCreditsTransactionType,
  val justSync: kotlin.Boolean
)

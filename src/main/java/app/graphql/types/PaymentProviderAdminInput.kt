/*
 * Input that names a payment provider by id; both fields are required.
 */
package app.graphql.types

data class PaymentProviderAdminInput(
  val id: String,
  val status: PaymentProviderStatus
)

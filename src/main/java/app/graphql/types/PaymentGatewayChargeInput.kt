/*
 * GraphQL input for a gateway charge; every field is required except id, which defaults to Absent
 * and is then omitted.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class PaymentGatewayChargeInput(
  val id: Optional<String> = Optional.Absent,
  val paymentMethod: AllowedPaymentMethod,
  val paymentGateway: PaymentGateway,
  val status: PaymentChargeStatus,
  val countryId: String,
  val chargeType: ChargeType,
  val charge: Double
)

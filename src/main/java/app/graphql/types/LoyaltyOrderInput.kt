/*
 * Holds loyalty order input; fields left as Optional.Absent are omitted rather than sent as null.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class LoyaltyOrderInput(
  val sku: String,
  val topUpAmount: Optional<Any?> = Optional.Absent,
  val paymentMethod: PaymentMethodInput,
  val currencyId: Optional<String?> = Optional.Absent,
  val loyaltyTierId: Optional<String?> = Optional.Absent,
)

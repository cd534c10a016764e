/*
 * Shipping policy input; id, name and status stay Absent and unsent unless set, while name and
 * status may also be sent as explicit null.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class ShippingPolicyInput(
  val id: Optional<String> = Optional.Absent,
  val countryId: String,
  val name: Optional<String?> = Optional.Absent,
  val property: ShippingPolicyProperty,
  val comparisionOperator: ComparisonOperator,
  val `value`: String,
  val cost: Any,
  val deliveryEstimate: Int,
  val status: Optional<ShippingPolicyStatus?> = Optional.Absent,
)

/*
 * Customer device input; only isDefault may be omitted, defaulting to Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CustomerDeviceMetadataInput(
  val customerId: String,
  val deviceId: String,
  val deviceIdentifierType: DeviceIdentifierType,
  val isDefault: Optional<Boolean> = Optional.Absent
)

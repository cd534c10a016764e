/*
 * Carries a customer address as a GraphQL input value; friendlyName, isDefault, longitude and
 * latitude must always be given, and every other field is wrapped in Apollo Optional.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Each Optional field defaults to Optional.Absent, so a field that was left out stays distinct
 * from one that was set; type and extraFields also allow Optional.Present(null) for an explicit
 * null.
 */
data class CustomerAddressInput(
  val id: Optional<String> = Optional.Absent,
  val customerId: Optional<String> = Optional.Absent,
  val friendlyName: String,
  val buildingName: Optional<String> = Optional.Absent,
  val note: Optional<String> = Optional.Absent,
  val isDefault: Boolean,
  val longitude: Double,
  val latitude: Double,
  val block: Optional<String> = Optional.Absent,
  val street: Optional<String> = Optional.Absent,
  val avenue: Optional<String> = Optional.Absent,
  val streetNumber: Optional<String> = Optional.Absent,
  val type: Optional<CustomerAddressTypeEnum?> = Optional.Absent,
  val floor: Optional<String> = Optional.Absent,
  val unitNumber: Optional<String> = Optional.Absent,
  val city: Optional<String> = Optional.Absent,
  val countryCode: Optional<String> = Optional.Absent,
  val neighborhoodId: Optional<String> = Optional.Absent,
  val extraFields: Optional<List<ExtraFieldInput>?> = Optional.Absent
)

/*
 * Describes a brand location as a GraphQL input value for Apollo operations, combining required
 * values such as address, delivery radius, currency and status with many optional ones.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Each Optional field defaults to Optional.Absent, which Apollo leaves out of the serialized
 * input, while Optional.Present(null) sends an explicit null; leaving phone absent skips it, but
 * Optional.Present(null) sends phone as null. Fields that are not Optional have no default and
 * must be given when the object is built.
 */
data class BrandLocationInput(
  val id: Optional<String?> = Optional.Absent,
  val address: BrandLocationAddressInput,
  val phone: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val brandLocationAdmins: Optional<List<BrandLocationAdminFields>?> = Optional.Absent,
  val heroPhoto: String,
  val deliveryLocationId: Optional<String?> = Optional.Absent,
  val acceptingOrders: Boolean,
  val allowDeliverToCar: Optional<Boolean?> = Optional.Absent,
  val deliveryRadius: Double,
  val allowExpressDelivery: Optional<Boolean?> = Optional.Absent,
  val expressDeliveryRadius: Optional<Double?> = Optional.Absent,
  val availableFulfillment: AvailableFulfillmentInput,
  val neighborhoods: Optional<List<BrandLocationNeighborhoodInput>?> = Optional.Absent,
  val flickStoreId: Optional<Int?> = Optional.Absent,
  val acceptsCash: Optional<Boolean?> = Optional.Absent,
  val currencyId: String,
  val name: LocalizedStringInput,
  val status: BrandLocationStatus,
  val hasCounterService: Optional<Boolean?> = Optional.Absent,
  val isAutomaticDeliveryIntegrationActive: Optional<Boolean?> = Optional.Absent,
  val contact: Optional<List<ContactInformationInput>?> = Optional.Absent,
  val iAmHere: Optional<Boolean?> = Optional.Absent,
  val tagIds: Optional<List<String>?> = Optional.Absent,
  val autoOrderAccept: Optional<Boolean?> = Optional.Absent,
)

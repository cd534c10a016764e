/*
 * Holds the values a caller supplies for a brand as a GraphQL input object, built from Apollo
 * Optional wrappers plus a few plain required fields. Any Optional field left at its
 * Optional.Absent default is left out of the serialized input, while Optional.Present sends its
 * value, so a caller fills in only the fields it passes.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * countryId, status, deliveryFee, expressDeliveryFee and cofelytics have no default and must be
 * given at every construction. Fields typed Optional<Boolean?> can also hold
 * Optional.Present(null), an explicit null that differs from leaving the field absent, and copy()
 * can change single fields of an existing input.
 */
data class BrandInput(val id: Optional<String> = Optional.Absent,
    val name: Optional<LocalizedStringInput> = Optional.Absent,
    val brandWideOrderQueueLoginEmail: Optional<List<BrandWideOrderQueueLoginEmailFileds>>
            = Optional.Absent,
    val primaryLocationId: Optional<String> = Optional.Absent,
    val profilePhoto: Optional<String> = Optional.Absent,
    val heroPhoto: Optional<String> = Optional.Absent,
    val carouselImage: Optional<String> = Optional.Absent,
    val favicon: Optional<String> = Optional.Absent,
    val profileVideo: Optional<String> = Optional.Absent,
    val countryId: String,
    val status: BrandStatus,
    val catering: Optional<Boolean?> = Optional.Absent,
    val posType: Optional<PosType> = Optional.Absent,
    val isPos: Optional<Boolean?> = Optional.Absent,
    val posId: Optional<String> = Optional.Absent,
    val posUrl: Optional<String> = Optional.Absent,
    val posKey: Optional<String> = Optional.Absent,
    val posSecret: Optional<String> = Optional.Absent,
    val commissionModelType: Optional<CommissionModelType> = Optional.Absent,
    val commission: Optional<Double> = Optional.Absent,
    val minimumDeliveryOrderAmount: Optional<Any> = Optional.Absent,
    val deliveryFee: Double,
    val expressDeliveryFee: Double,
    val minimumExpressDeliveryOrderAmount: Optional<Any> = Optional.Absent,
    val brandDescription: Optional<LocalizedStringInput> = Optional.Absent,
    val cofelytics: Boolean,
    val maintenance: Optional<Boolean> = Optional.Absent,
    val enableFoodics: Optional<Boolean?> = Optional.Absent,
    val enableOtter: Optional<Boolean?> = Optional.Absent,
    val enableDeliverect: Optional<Boolean?> = Optional.Absent,
    val coverImage: Optional<String> = Optional.Absent,
    val autoOrderAccept: Optional<Boolean?> = Optional.Absent,
    val onlyShowSubtotalForMpos: Optional<Boolean?> = Optional.Absent)

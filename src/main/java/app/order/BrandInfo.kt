/*
 * Holds one brand's fragment data as immutable values: localized names, media links, rewards,
 * country details and fee amounts.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

/**
 * Fee amounts are typed Any, so callers must cast them before use; of the four, only the two
 * minimum order amounts may be null.
 */
data class BrandInfo(

    val id: String,
    val name: Name,
    val carouselImage: String?,
    val heroPhoto: String?,
    val favicon: String?,
    val profilePhoto: String?,
    val profileVideo: String?,
    val rewards: List<Reward?>,
    val country: Country?,
    val minimumDeliveryOrderAmount: Any?,
    val minimumExpressDeliveryOrderAmount: Any?,
    val deliveryFee: Any,
    val expressDeliveryFee: Any

) : Fragment.Data {


    /**
     * Only en is required; ar and tr may be null.
     */
    data class Name(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    data class Reward(
        val id: String,
        val conversionRate: Double,
        val conversionName: ConversionName?
    )

    data class ConversionName(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    /**
     * This deliveryFee is deprecated and nullable, unlike the brand's own non-null deliveryFee.
     */
    data class Country(
        val serviceFee: Any,
        @Deprecated("No longer supported")
        val deliveryFee: Any?,
        val isoCode: String?,
        val servicePhoneNumber: String?,
        val dialCode: String?
    )
}

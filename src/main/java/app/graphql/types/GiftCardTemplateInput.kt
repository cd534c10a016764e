/*
 * Holds the values for a gift card template as a GraphQL input; fields typed Optional default to
 * Absent and can be omitted, the rest are required.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

/**
 * An Absent field is left out of the request, whereas Optional.Present(null) sends an explicit
 * null.
 */
data class GiftCardTemplateInput(

    val id: Optional<String?> = Optional.Absent,

    val name: LocalizedStringInput,

    val imageUrl: LocalizedStringInput,

    val giftCardCollectionId: String,

    val countryId: String,

    val currencyId: String,

    val brandId: Optional<String?> = Optional.Absent,

    val brandIds: Optional<List<String>?> = Optional.Absent,

    val availableFrom: Optional<DateTime?> = Optional.Absent,

    val availableUntil: Optional<DateTime?> = Optional.Absent,

    val timeZoneIdentifier: String,

    val isFeatured: Boolean,

    val maxLimit: Int,

    val minLimit: Int,

    val status: Optional<GiftCardTemplateStatus?> = Optional.Absent,

    val percentPaidByCofe: Int,

    val percentPaidByVendor: Int
)

/*
 * Converts the weekly-offers-by-filters query result between JSON and the
 * GetCSubscriptionWeeklyOffersByFiltersQuery models through three nested adapters.
 * WeeklyOffersQueryAdapter reads a nullable list of offers, WeeklyOfferAdapter reads each offer,
 * and WeeklyOfferImageAdapter reads an offer's image object. The image object is read in two
 * passes: __typename first, then, after a rewind, the localized fragment fields through
 * TemplateAdapters.LocalizedNameAdapter. The rewind works only because WeeklyOfferAdapter wraps
 * the image adapter with obj(true), which buffers the object before it is read.
 */
package app.graphql.adapters

import app.graphql2.GetCSubscriptionWeeklyOffersByFiltersQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WeeklyOffersAdapters {
    object WeeklyOfferImageAdapter : Adapter<GetCSubscriptionWeeklyOffersByFiltersQuery.ImageUrl> {
        /**
         * Only __typename is matched on the first pass; the other fields wait for the fragment
         * adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionWeeklyOffersByFiltersQuery.ImageUrl {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment fields are read again from the start of the same object.
            reader.rewind()
            // localized is read from the whole buffered image object, not from a nested key.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // The !! throws when the image object lacks __typename.
            return GetCSubscriptionWeeklyOffersByFiltersQuery.ImageUrl(
                __typename = typename!!,
                localized = localized
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionWeeklyOffersByFiltersQuery.ImageUrl
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No field name precedes this call, so the fragment's fields are written inline in the
            // image object beside __typename.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    object WeeklyOfferAdapter : Adapter<GetCSubscriptionWeeklyOffersByFiltersQuery.Offer2> {
        /**
         * Index 0 is the JSON key id, stored as offerId. The indices must stay in step with the
         * when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "brandId", "imageUrl")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionWeeklyOffersByFiltersQuery.Offer2 {
            var offerId: String? = null
            var brandId: String? = null
            var imageUrl: GetCSubscriptionWeeklyOffersByFiltersQuery.ImageUrl? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> offerId = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> brandId = StringAdapter.fromJson(reader, customScalarAdapters)

                    // obj(true) buffers the image object so WeeklyOfferImageAdapter can rewind
                    // over it, and a JSON null imageUrl yields null.
                    2 -> imageUrl = WeeklyOfferImageAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // offerId and brandId are required, so a missing one throws here, while a missing
            // imageUrl stays null.
            return GetCSubscriptionWeeklyOffersByFiltersQuery.Offer2(
                offerId = offerId!!,
                brandId = brandId!!,
                imageUrl = imageUrl
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionWeeklyOffersByFiltersQuery.Offer2
        ) {
            // offerId is written back under the JSON key id, mirroring the read mapping.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
            writer.name("brandId")
            StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
            writer.name("imageUrl")
            WeeklyOfferImageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
        }
    }

    object WeeklyOffersQueryAdapter : Adapter<GetCSubscriptionWeeklyOffersByFiltersQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("getCSubscriptionWeeklyOffersByFilters")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionWeeklyOffersByFiltersQuery.Data {
            var offers: List<GetCSubscriptionWeeklyOffersByFiltersQuery.Offer2>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads the array, and each element passes through obj() into
                    // WeeklyOfferAdapter. nullable() covers only the list, so a null array gives
                    // null offers, while the elements themselves are not marked nullable.
                    0 -> offers = WeeklyOfferAdapter.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // If the field is absent, offers stays null, the same result as a JSON null.
            return GetCSubscriptionWeeklyOffersByFiltersQuery.Data(
                offers = offers
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionWeeklyOffersByFiltersQuery.Data
        ) {
            writer.name("getCSubscriptionWeeklyOffersByFilters")
            WeeklyOfferAdapter.obj().list().nullable()
                .toJson(writer, customScalarAdapters, value.offers)
        }
    }
}

/*
 * Converts the JSON response of the rewards tier details query into the query's data classes, and
 * writes those classes back to JSON, with one Apollo adapter object per nesting level.
 * RewardsQueryAdapter reads the top field and passes its object to TierDetailsAdapter, which reads
 * the title, logo and perk list and delegates to TierTitleRefAdapter and PerkAdapter; each perk
 * delegates its title to PerkTitleRefAdapter. The two title adapters read __typename, rewind the
 * buffered object, and let TemplateAdapters.LocalizedNameAdapter read the same object again for
 * its fragment fields. Each toJson writes field names and values only, so opening and closing each
 * JSON object is left to a wrapper such as obj() around the adapter.
 */
package app.graphql.adapters

import app.graphql.adapter.RawValueEnumAdapter
import app.graphql.adapter.RewardTierPerkTypeEnumAdapter
import app.graphql.types.RewardTierPerkApplyType
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql2.GetRewardsTierDetailsQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

object RewardsTierAdapters {
    object RewardsQueryAdapter :
        Adapter<GetRewardsTierDetailsQuery.RewardsTierDetailsQueryData> {
        /**
         * selectName returns a position in this list, so the order here must match the when
         * branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("getRewardsTierDetails")

        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetRewardsTierDetailsQuery.RewardsTierDetailsQueryData {
            // Stays null when the response has no getRewardsTierDetails field or that field is
            // JSON null.
            var rewardsTierDetails: GetRewardsTierDetailsQuery.TierDetails? = null
            while (true) {
                // Only index 0 stores a value; any other result ends the loop, and the data is
                // built from whatever was read until then.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around TierDetailsAdapter, and
                    // nullable() turns a JSON null into null before the object adapter is reached.
                    0 -> rewardsTierDetails = TierDetailsAdapter
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return GetRewardsTierDetailsQuery.RewardsTierDetailsQueryData(rewardsTierDetails)
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRewardsTierDetailsQuery.RewardsTierDetailsQueryData,
        ) {
            // Uses the same wrapper chain as fromJson, so a null rewardsTierDetails is written as
            // JSON null.
            writer.name("getRewardsTierDetails")
            TierDetailsAdapter
                .obj()
                .nullable()
                .toJson(writer, customScalarAdapters, value.rewardsTierDetails)
        }
    }

    object TierDetailsAdapter :
        Adapter<GetRewardsTierDetailsQuery.TierDetails> {
        /**
         * This order sets the indexes 0 to 2 used by the when below; changing one side without the
         * other sends values to the wrong fields.
         */
        val RESPONSE_NAMES = listOf("tierTitle", "logoUrl", "perks")

        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetRewardsTierDetailsQuery.TierDetails {
            // All three fields stay null when absent, so a TierDetails is built even from an empty
            // object.
            var tierTitle: GetRewardsTierDetailsQuery.TierTitleRef? = null
            var logoUrl: String? = null
            var perks: List<GetRewardsTierDetailsQuery.Perk>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the title object, which TierTitleRefAdapter depends on
                    // because it rewinds the reader to read the same object a second time.
                    0 -> tierTitle = TierTitleRefAdapter
                        .obj(true)
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                    1 -> logoUrl =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    // list() reads a JSON array and applies obj() to each element; nullable()
                    // wraps only the whole list, not the elements inside it.
                    2 -> perks = PerkAdapter
                        .obj()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return GetRewardsTierDetailsQuery.TierDetails(tierTitle, logoUrl, perks)
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRewardsTierDetailsQuery.TierDetails,
        ) {
            // Fields are written in RESPONSE_NAMES order, with the same obj(true) wrapper that
            // fromJson uses.
            writer.name("tierTitle")
            TierTitleRefAdapter
                .obj(true)
                .nullable()
                .toJson(writer, customScalarAdapters, value.tierTitle)
            writer.name("logoUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
            writer.name("perks")
            PerkAdapter
                .obj()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.perks)
        }
    }

    /**
     * Reads only __typename itself and leaves the other title fields to the localized-name
     * fragment adapter.
     */
    object TierTitleRefAdapter :
        Adapter<GetRewardsTierDetailsQuery.TierTitleRef> {
        val RESPONSE_NAMES = listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetRewardsTierDetailsQuery.TierTitleRef {
            // Must be filled by the loop; if the object has no __typename, the !! below throws a
            // NullPointerException.
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Go back to the start of the object so the fragment reads its own fields
            reader.rewind()
            // Reads from the object's start again, so __typename and the fragment fields come from
            // one JSON object; the rewind relies on the buffering that callers set up with
            // obj(true).
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetRewardsTierDetailsQuery.TierTitleRef(__typename!!, localized)
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRewardsTierDetailsQuery.TierTitleRef,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields directly after __typename with no field name of their
            // own, so they end up in the same JSON object, matching how fromJson reads them.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)

        }
    }

    /**
     * Maps one entry of the perks array; every field is optional and stays null when missing.
     */
    object PerkAdapter : Adapter<GetRewardsTierDetailsQuery.Perk> {
        /**
         * Indexes 0 to 4 of this list correspond to the when branches in fromJson.
         */
        val RESPONSE_NAMES =
            listOf("perkId", "perksApplyType", "perksType", "perksValue", "perksTitle")

        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetRewardsTierDetailsQuery.Perk {
            var perkId: String? = null
            var perksApplyType: RewardTierPerkApplyType? = null
            var perksType: RewardTierPerkTypeEnum? = null
            var perksValue: Double? = null
            var perksTitle: GetRewardsTierDetailsQuery.PerkTitleRef? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> perkId =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    // nullable() turns a JSON null into a null perksApplyType without calling
                    // RawValueEnumAdapter.
                    1 -> perksApplyType = RawValueEnumAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)

                    // perksType is read through RewardTierPerkTypeEnumAdapter, so a value that does not parse
                    // as that scalar fails the whole perk.
                    2 -> perksType = RewardTierPerkTypeEnumAdapter
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                    // Reads a JSON number as a Double, so an integer value such as 10 arrives as
                    // 10.0.
                    3 -> perksValue =
                        NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

                    // Buffered with obj(true) for the same reason as the tier title:
                    // PerkTitleRefAdapter rewinds the reader.
                    4 -> perksTitle = PerkTitleRefAdapter
                        .obj(true)
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are passed by position, so this order must match the Perk constructor's
            // parameter order.
            return GetRewardsTierDetailsQuery.Perk(
                perkId,
                perksApplyType,
                perksType,
                perksValue,
                perksTitle,
            )
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRewardsTierDetailsQuery.Perk,
        ) {
            // Fields are written in RESPONSE_NAMES order with the same wrapper chains as fromJson,
            // so the output is read back by matching adapters.
            writer.name("perkId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.perkId)
            writer.name("perksApplyType")
            RawValueEnumAdapter.nullable()
                .toJson(writer, customScalarAdapters, value.perksApplyType)
            writer.name("perksType")
            RewardTierPerkTypeEnumAdapter
                .nullable()
                .toJson(writer, customScalarAdapters, value.perksType)
            writer.name("perksValue")
            // A null perksValue is written as JSON null rather than being left out.
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.perksValue)
            writer.name("perksTitle")
            PerkTitleRefAdapter
                .obj(true)
                .nullable()
                .toJson(writer, customScalarAdapters, value.perksTitle)

        }
    }

    /**
     * Follows the same read, rewind and re-read pattern as TierTitleRefAdapter, but builds a
     * PerkTitleRef.
     */
    object PerkTitleRefAdapter :
        Adapter<GetRewardsTierDetailsQuery.PerkTitleRef> {
        val RESPONSE_NAMES = listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetRewardsTierDetailsQuery.PerkTitleRef {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Go back to the start of the object so the fragment reads its own fields
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // If the perk title object has no __typename, this throws a NullPointerException;
            // nothing here catches it, so the whole parse stops.
            return GetRewardsTierDetailsQuery.PerkTitleRef(__typename!!, localized)
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRewardsTierDetailsQuery.PerkTitleRef,
        ) {
            // __typename is written first, and the fragment's fields follow in the same object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}

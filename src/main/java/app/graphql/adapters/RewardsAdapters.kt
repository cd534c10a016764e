/*
 * Converts the rewardsByBrandId response between JSON and the RewardsByBrandIdQuery models, with
 * one adapter per nesting level. RewardsByBrandIdAdapter hands the top-level object to
 * ConversionAdapter, which passes each tiers element to TierAdapter, which passes each perks
 * element to PerkAdapter. The three adapters for conversionName, tier titles and perk titles read
 * __typename, rewind the object and give it whole to TemplateAdapters.LocalizedNameAdapter. Every
 * call site wraps those three in obj(true), the buffered form that allows that rewind. Each
 * fromJson gathers fields into locals and builds the model after its loop, and each toJson writes
 * the fields in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.graphql.adapter.RewardStatusAdapter
import app.graphql.adapter.RewardTierPerkTypeEnumAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.RewardStatus
import app.graphql.types.RewardTierPerkTypeEnum as RewardTierPerkType
import app.graphql2.RewardsByBrandIdQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

object RewardsAdapters {
    /**
     * Reads and writes the query's Data, whose only field is rewardsByBrandId.
     */
    object RewardsByBrandIdAdapter : Adapter<RewardsByBrandIdQuery.Data> {
        /**
         * A name's position here is the index selectName returns and the when branches match, so
         * reordering this list means renumbering the branches; the same holds for every
         * RESPONSE_NAMES below.
         */
        val RESPONSE_NAMES = listOf("rewardsByBrandId")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsByBrandIdQuery.Data {
            var rewardsByBrandId: RewardsByBrandIdQuery.RewardsByBrandId? = null
            // Loops while selectName maps the next name to a listed index; any other result ends
            // the loop, and a name seen twice keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and an absent field both leave rewardsByBrandId null, so Data is
                    // built either way; for example {"rewardsByBrandId": null} gives
                    // Data(rewardsByBrandId = null).
                    0 -> rewardsByBrandId = ConversionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardsByBrandIdQuery.Data(
                    rewardsByBrandId = rewardsByBrandId
            )
        }

        /**
         * The name is always written, and nullable() writes a JSON null when rewardsByBrandId is
         * null instead of leaving the field out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsByBrandIdQuery.Data) {
            writer.name("rewardsByBrandId")
            ConversionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rewardsByBrandId)
        }
    }

    /**
     * Reads and writes one rewardsByBrandId object, with id, conversionRate, created and updated
     * required and conversionName, status and tiers optional.
     */
    object ConversionAdapter : Adapter<RewardsByBrandIdQuery.RewardsByBrandId> {
        val RESPONSE_NAMES = listOf("id", "conversionRate", "conversionName", "created", "updated", "status", "tiers")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsByBrandIdQuery.RewardsByBrandId {
            var id: String? = null
            var conversionRate: Double? = null
            var conversionName: RewardsByBrandIdQuery.ConversionName? = null
            var created: org.joda.time.DateTime? = null
            var updated: org.joda.time.DateTime? = null
            var status: RewardStatus? = null
            var tiers: List<RewardsByBrandIdQuery.Tier>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> conversionRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers this object because ConversionNameFragmentAdapter rewinds
                    // and reads it twice; the result may be null.
                    2 -> conversionName = ConversionNameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The DateTime adapter is looked up in the CustomScalarAdapters passed in
                    // under DatetimeScalar.datetimeType, so how created and updated are parsed
                    // depends on what the caller registered.
                    3 -> created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
                    4 -> updated = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
                    // Status is read through RewardStatusAdapter and stays null when the field is
                    // null or absent.
                    5 -> status = RewardStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The list may be null but its elements may not; each element goes through
                    // TierAdapter, and a missing required field there throws out of this whole
                    // object.
                    6 -> tiers = TierAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required fields are unwrapped with !!, so a missing one throws NullPointerException:
            // an object with id, conversionRate and created but no updated fails at updated!!,
            // while one without status or tiers builds with those null.
            return RewardsByBrandIdQuery.RewardsByBrandId(
                    id = id!!,
                    conversionRate = conversionRate!!,
                    conversionName = conversionName,
                    created = created!!,
                    updated = updated!!,
                    status = status,
                    tiers = tiers
            )
        }

        /**
         * Writes all seven names on every call, with JSON null for a null conversionName, status
         * or tiers; the DateTime values use the same looked-up scalar adapter as fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsByBrandIdQuery.RewardsByBrandId) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("conversionRate")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.conversionRate)
            writer.name("conversionName")
            ConversionNameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.conversionName)
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.created)
            writer.name("updated")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.updated)
            writer.name("status")
            RewardStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("tiers")
            TierAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.tiers)
        }
    }

    /**
     * Reads conversionName in two passes over one buffered object: __typename first, then the
     * fields LocalizedNameAdapter expects.
     */
    object ConversionNameFragmentAdapter : Adapter<RewardsByBrandIdQuery.ConversionName> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsByBrandIdQuery.ConversionName {
            var typename: String? = null
            // Only __typename is picked up here; the loop ends on any other result, leaving the
            // rest of the object to LocalizedNameAdapter.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the fragment is read again from the start of the same object
            reader.rewind()
            // This second pass yields the localized part, which is stored next to __typename in
            // ConversionName.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // An object without __typename throws at typename!!.
            return RewardsByBrandIdQuery.ConversionName(
                    __typename = typename!!,
                    localized = localized
            )
        }

        /**
         * No name is written before the LocalizedNameAdapter call, unlike every other property in
         * this file; its output follows __typename in the same writer.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsByBrandIdQuery.ConversionName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads and writes one tier; sortOrder, color and perks are optional and the other six fields
     * are required.
     */
    object TierAdapter : Adapter<RewardsByBrandIdQuery.Tier> {
        val RESPONSE_NAMES = listOf("id", "title", "logoUrl", "requiredPoints", "sortOrder", "color", "created", "updated", "perks")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsByBrandIdQuery.Tier {
            var id: String? = null
            var title: RewardsByBrandIdQuery.Title? = null
            var logoUrl: String? = null
            var requiredPoints: Double? = null
            var sortOrder: Int? = null
            var color: String? = null
            var created: org.joda.time.DateTime? = null
            var updated: org.joda.time.DateTime? = null
            var perks: List<RewardsByBrandIdQuery.Perk>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title is buffered for TierTitleAdapter's rewind, and unlike conversionName
                    // it is not wrapped in nullable().
                    1 -> title = TierTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> requiredPoints = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // sortOrder and color use the nullable scalar adapters, so a JSON null is kept
                    // as null rather than failing.
                    4 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
                    7 -> updated = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
                    8 -> perks = PerkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example a tier with "sortOrder": null and no "color" builds with both null,
            // while one without logoUrl throws at logoUrl!!.
            return RewardsByBrandIdQuery.Tier(
                    id = id!!,
                    title = title!!,
                    logoUrl = logoUrl!!,
                    requiredPoints = requiredPoints!!,
                    sortOrder = sortOrder,
                    color = color,
                    created = created!!,
                    updated = updated!!,
                    perks = perks
            )
        }

        /**
         * Writes the nine fields in RESPONSE_NAMES order, with JSON null for a null sortOrder,
         * color or perks.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsByBrandIdQuery.Tier) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            TierTitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)
            writer.name("logoUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
            writer.name("requiredPoints")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.requiredPoints)
            writer.name("sortOrder")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
            writer.name("color")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.created)
            writer.name("updated")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.updated)
            writer.name("perks")
            PerkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.perks)
        }
    }

    /**
     * Reads and writes one perk, whose four fields are all required.
     */
    object PerkAdapter : Adapter<RewardsByBrandIdQuery.Perk> {
        val RESPONSE_NAMES = listOf("id", "title", "value", "type")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsByBrandIdQuery.Perk {
            var id: String? = null
            var title: RewardsByBrandIdQuery.Title1? = null
            var value: Double? = null
            var type: RewardTierPerkType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title is buffered for PerkTitleAdapter's rewind and is not nullable.
                    1 -> title = PerkTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // The perk type is read through RewardTierPerkTypeEnumAdapter and must be present, because
                    // of the !! below.
                    3 -> type = RewardTierPerkTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any of the four fields absent throws at its !!; a perk with id, title and type but
            // no value fails at value!!.
            return RewardsByBrandIdQuery.Perk(
                    id = id!!,
                    title = title!!,
                    value = value!!,
                    type = type!!
            )
        }

        /**
         * type is written back through the same enum adapter that read it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsByBrandIdQuery.Perk) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            PerkTitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)
            writer.name("value")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("type")
            RewardTierPerkTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Reads a perk title with the same two passes as ConversionNameFragmentAdapter, producing
     * Title1.
     */
    object PerkTitleAdapter : Adapter<RewardsByBrandIdQuery.Title1> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsByBrandIdQuery.Title1 {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves back to the start of the buffered object so LocalizedNameAdapter sees every
            // field, which is why PerkAdapter wraps this adapter in obj(true).
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return RewardsByBrandIdQuery.Title1(
                    __typename = typename!!,
                    localized = localized
            )
        }

        /**
         * Mirrors fromJson: __typename first, then the localized fields with no name of their own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsByBrandIdQuery.Title1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads a tier title the same way, producing Title; TierAdapter wraps it in obj(true) for the
     * rewind below.
     */
    object TierTitleAdapter : Adapter<RewardsByBrandIdQuery.Title> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsByBrandIdQuery.Title {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind LocalizedNameAdapter would start after the names the loop above
            // already consumed.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return RewardsByBrandIdQuery.Title(
                    __typename = typename!!,
                    localized = localized
            )
        }

        /**
         * Same output layout as the other two title adapters: __typename, then the localized
         * fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsByBrandIdQuery.Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}

/*
 * Converts the JSON response of the rewards-by-country GraphQL query into the nested
 * GetRewardsByCountryQuery model, and converts that model back to JSON. Decoding starts at
 * CountryRewardsDataAdapter, which passes each list element to RewardProgramDetailsAdapter; that
 * adapter hands the reward, tiers and perks to their own adapters, and each adapter pulls fields
 * by name in whatever order they arrive. Title, conversion-name and brand objects are read twice:
 * once for __typename and, after a rewind, again by a shared fragment adapter from another
 * package. Encoding walks the same tree, writing each field name and then its value in a fixed
 * order, and the obj() wrappers supply the braces of nested objects. Fields unwrapped with !! are
 * required and throw NullPointerException when absent, while nullable fields stay null.
 */
package app.graphql.adapters

import app.graphql.adapter.RewardTierPerkTypeEnumAdapter
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql2.GetRewardsByCountryQuery
import app.order.CommonBrandFields
import app.order.Localized
import app.order.CommonBrandFieldsAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups stateless singleton adapters, one per model type of the query, so they can refer to each
 * other without being constructed.
 */
object RewardProgramAdapters {
    /**
     * Root adapter for the query's data object. Its only field is the nullable list of program
     * details.
     */
    object CountryRewardsDataAdapter : Adapter<GetRewardsByCountryQuery.Data> {
        /**
         * selectName returns the position of the matched key in this list, so the order here must
         * match the branches of the when in fromJson.
         */
        val responseNames = listOf("customerRewardProgramDetailsByCountry")

        /**
         * Reads keys until selectName stops matching. If the key is missing or is JSON null, the
         * details list stays null rather than failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.Data {
            var customerRewardProgramDetailsByCountry: List<GetRewardsByCountryQuery.CustomerRewardProgramDetails>? = null
            // The labelled loop lets the else branch leave both the when and the while at once;
            // selectName returns a non-matching index once the object has no more known keys.
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    // obj() handles the braces of each element, list() handles the array, and
                    // nullable() accepts a null list. The elements themselves are not nullable, so
                    // a null entry inside the array is rejected by the object adapter.
                    0 -> customerRewardProgramDetailsByCountry = RewardProgramDetailsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A duplicate key would simply overwrite the earlier value, because each branch
            // assigns the variable rather than appending to it.
            return GetRewardsByCountryQuery.Data(customerRewardProgramDetailsByCountry)
        }

        /**
         * Writes only the field name and value. The enclosing braces of the data object are not
         * written here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.Data) {
            writer.name("customerRewardProgramDetailsByCountry")
            // Uses the same adapter chain as fromJson, so a value that has been read and then
            // written keeps the same JSON shape.
            RewardProgramDetailsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.customerRewardProgramDetailsByCountry)
        }
    }

    /**
     * Adapter for one country's program details. Every field is nullable, so an empty object
     * decodes to an instance whose fields are all null.
     */
    object RewardProgramDetailsAdapter : Adapter<GetRewardsByCountryQuery.CustomerRewardProgramDetails> {
        /**
         * Indexes 0 to 5 map to the branches below. For example,
         * {"currentPoints":120,"reward":null} matches index 1 and then index 0, and then the loop
         * ends with pointsToNextTier, currentTier, availablePerks and nextTier still null.
         */
        val responseNames = listOf("reward", "currentPoints", "pointsToNextTier", "currentTier", "availablePerks", "nextTier")

        /**
         * Each local starts as null and is set only when its key appears, which is why fields
         * absent from the response end up null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.CustomerRewardProgramDetails {
            var reward: GetRewardsByCountryQuery.Reward? = null
            var currentPoints: Int? = null
            var pointsToNextTier: Int? = null
            var currentTier: GetRewardsByCountryQuery.CurrentTier? = null
            var availablePerks: List<GetRewardsByCountryQuery.AvailablePerk?>? = null
            var nextTier: GetRewardsByCountryQuery.NextTier? = null

            // Keys are matched by name, not by position, so the server may send them in any order.
            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    // nullable() sits outside obj(), so a JSON null yields a null reward without
                    // entering ConversionRewardAdapter. The inner !! checks of that adapter apply
                    // only when the object is present.
                    0 -> reward = ConversionRewardAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> currentPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> pointsToNextTier = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> currentTier = RewardTierAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Read from the inside out: a perk object, then a nullable element, then a
                    // list, then a nullable list. So both the whole array and individual entries
                    // may be null, unlike the program details list.
                    4 -> availablePerks = PerksAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> nextTier = NextTierAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Arguments are positional, so their order must follow the constructor of
            // CustomerRewardProgramDetails, not the order of responseNames.
            return GetRewardsByCountryQuery.CustomerRewardProgramDetails(
                reward,
                currentPoints,
                pointsToNextTier,
                currentTier,
                availablePerks,
                nextTier,
            )
        }

        /**
         * Writes all six fields in responseNames order. Null values are written as JSON null
         * rather than being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.CustomerRewardProgramDetails) {
            writer.name("reward")
            ConversionRewardAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reward)

            writer.name("currentPoints")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPoints)

            writer.name("pointsToNextTier")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointsToNextTier)

            writer.name("currentTier")
            RewardTierAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentTier)

            writer.name("availablePerks")
            // Must mirror the four-layer chain used when reading, so that null entries in the
            // perks list round-trip as null.
            PerksAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availablePerks)

            writer.name("nextTier")
            NextTierAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.nextTier)
        }
    }

    /**
     * Adapter for the reward that a program grants. Its id and brand are required, while
     * conversionName may be null.
     */
    object ConversionRewardAdapter : Adapter<GetRewardsByCountryQuery.Reward> {
        val responseNames = listOf("id", "conversionName", "brand")

        /**
         * conversionName and brand need buffered readers because their adapters rewind to read the
         * same object a second time.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.Reward {
            var id: String? = null
            var conversionName: GetRewardsByCountryQuery.ConversionName? = null
            var brand: GetRewardsByCountryQuery.Brand? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the conversionName object so ConversionNameAdapter
                    // can rewind and read it twice.
                    1 -> conversionName = ConversionNameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // brand has no nullable() wrapper, so a JSON null here fails inside the object
                    // adapter, and a missing key fails at the !! below.
                    2 -> brand = BrandAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // id!! and brand!! throw NullPointerException when the server omitted those keys;
            // conversionName alone may be absent.
            return GetRewardsByCountryQuery.Reward(
                id!!,
                conversionName,
                brand!!,
            )
        }

        /**
         * Uses the same obj(true) wrappers as fromJson so that encoding and decoding stay
         * symmetric.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.Reward) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("conversionName")
            ConversionNameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.conversionName)

            writer.name("brand")
            BrandAdapter.obj(true).toJson(writer, customScalarAdapters, value.brand)
        }
    }

    /**
     * Decodes a conversion name by pairing its __typename with a Localized fragment that
     * TemplateAdapters parses from the same object.
     */
    object ConversionNameAdapter : Adapter<GetRewardsByCountryQuery.ConversionName> {
        val responseNames = listOf("__typename")

        /**
         * The first pass matches only __typename. Every other key is passed over by selectName, so
         * the fragment fields are still unread when the loop ends.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.ConversionName {
            var typename: String? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // After the rewind, LocalizedNameAdapter starts again at the first key of the object,
            // so it can read the keys the first pass passed over.
            val localized: Localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // typename!! makes __typename required; a response without it throws here even when
            // the fragment fields parsed.
            return GetRewardsByCountryQuery.ConversionName(
                __typename = typename!!,
                localized = localized,
            )
        }

        /**
         * Writes __typename and then lets the fragment adapter write its fields into the same
         * object, so the object has no nested wrapper of its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.ConversionName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same two-pass pattern as ConversionNameAdapter, but the second pass builds a
     * CommonBrandFields through CommonBrandFieldsAdapters.StoreAdapter.
     */
    object BrandAdapter : Adapter<GetRewardsByCountryQuery.Brand> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.Brand {
            var typename: String? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // Needs the rewind above; without it, StoreAdapter would start after __typename, and
            // keys that came before __typename would already have been consumed.
            val commonBrandFields: CommonBrandFields = CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)

            return GetRewardsByCountryQuery.Brand(
                __typename = typename!!,
                commonBrandFields = commonBrandFields,
            )
        }

        /**
         * Merges the __typename field and the brand fragment's fields into one JSON object, in
         * that order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.Brand) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }
    }

    /**
     * Adapter for the current tier. id, title, logoUrl and requiredPoints are required; color
     * alone is optional.
     */
    object RewardTierAdapter : Adapter<GetRewardsByCountryQuery.CurrentTier> {
        val responseNames = listOf("id", "title", "color", "logoUrl", "requiredPoints")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.CurrentTier {
            var id: String? = null
            var title: GetRewardsByCountryQuery.CurrentTierTitle? = null
            var color: String? = null
            var logoUrl: String? = null
            // requiredPoints is a Double here, while currentPoints in the details is an Int; the
            // two use different scalar adapters.
            var requiredPoints: Double? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title is buffered with obj(true) for the rewind in CurrentTierTitleAdapter,
                    // and it has no nullable() wrapper, so it must be present.
                    1 -> title = CurrentTierTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts JSON null, whereas StringAdapter on the
                    // neighbouring fields expects a string value.
                    2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> requiredPoints = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Each !! turns a missing required key into a NullPointerException at construction
            // time rather than leaving a partial tier.
            return GetRewardsByCountryQuery.CurrentTier(
                id!!,
                title!!,
                color,
                logoUrl!!,
                requiredPoints!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.CurrentTier) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("title")
            CurrentTierTitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)

            writer.name("color")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

            writer.name("logoUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

            writer.name("requiredPoints")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.requiredPoints)
        }
    }

    /**
     * Tier title: __typename from the first pass and a Localized fragment from the second. The
     * same pattern appears in the perk and next-tier title adapters.
     */
    object CurrentTierTitleAdapter : Adapter<GetRewardsByCountryQuery.CurrentTierTitle> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.CurrentTierTitle {
            var typename: String? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // Relies on the obj(true) buffering done by RewardTierAdapter, since only a buffered
            // reader can go back to the start of the object.
            val localized: Localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetRewardsByCountryQuery.CurrentTierTitle(
                typename = typename!!,
                localized = localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.CurrentTierTitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Adapter for one available perk. id and title may be null, while total and type are required.
     */
    object PerksAdapter : Adapter<GetRewardsByCountryQuery.AvailablePerk> {
        val responseNames = listOf("id", "title", "total", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.AvailablePerk {
            var id: String? = null
            var title: GetRewardsByCountryQuery.PerkTitle? = null
            var total: Double? = null
            var type: RewardTierPerkTypeEnum? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    // id is nullable here, unlike the tier and reward ids, which are decoded with
                    // StringAdapter and unwrapped with !!.
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() outside obj(true) lets a JSON null title skip buffering and
                    // PerkTitleAdapter entirely.
                    1 -> title = PerkTitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> total = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // The "type" field is decoded with RewardTierPerkTypeEnumAdapter, yet the result is stored
                    // as RewardTierPerkTypeEnum; changing either side alone breaks decoding.
                    3 -> type = RewardTierPerkTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // total!! and type!! throw when those keys are absent; id and title pass through even
            // when null.
            return GetRewardsByCountryQuery.AvailablePerk(
                id,
                title,
                total!!,
                type!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.AvailablePerk) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("title")
            PerkTitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)

            writer.name("total")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.total)

            writer.name("type")
            RewardTierPerkTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Perk title, decoded with the same __typename-then-rewind sequence as the other title
     * adapters.
     */
    object PerkTitleAdapter : Adapter<GetRewardsByCountryQuery.PerkTitle> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.PerkTitle {
            var typename: String? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            val localized: Localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetRewardsByCountryQuery.PerkTitle(
                typename = typename!!,
                localized = localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.PerkTitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Adapter for the next tier. It has the same id, title, requiredPoints and logoUrl fields as
     * the current tier but no color, and all four are required.
     */
    object NextTierAdapter : Adapter<GetRewardsByCountryQuery.NextTier> {
        val responseNames = listOf("id", "title", "requiredPoints", "logoUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.NextTier {
            var id: String? = null
            var title: GetRewardsByCountryQuery.NextTierTitle? = null
            var requiredPoints: Double? = null
            var logoUrl: String? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered for the rewind in NextTierTitleAdapter; without nullable(), a null
                    // title is not accepted.
                    1 -> title = NextTierTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> requiredPoints = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Arguments follow the constructor order of NextTier (id, title, requiredPoints,
            // logoUrl), which here matches responseNames.
            return GetRewardsByCountryQuery.NextTier(
                id!!,
                title!!,
                requiredPoints!!,
                logoUrl!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.NextTier) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("title")
            NextTierTitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)

            writer.name("requiredPoints")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.requiredPoints)

            writer.name("logoUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        }
    }

    /**
     * Next-tier title: reads __typename, rewinds, then parses the Localized fragment from the same
     * buffered object.
     */
    object NextTierTitleAdapter : Adapter<GetRewardsByCountryQuery.NextTierTitle> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsByCountryQuery.NextTierTitle {
            var typename: String? = null

            loop@while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment fields
            reader.rewind()
            // Second pass over the same object; a reader that was not buffered by obj(true) in
            // NextTierAdapter could not rewind to here.
            val localized: Localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetRewardsByCountryQuery.NextTierTitle(
                typename = typename!!,
                localized = localized,
            )
        }

        /**
         * Writes the fields flat into the enclosing object that obj(true) in NextTierAdapter
         * opens, mirroring the two reading passes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsByCountryQuery.NextTierTitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}

/*
 * Converts the JSON response of the GetAllBrandsWithActiveRewards query to and from its Kotlin
 * model classes, with one Adapter object per nested model. Reading starts at GetAllBrandsAdapter
 * and goes down through Brand, Name, Country, Reward, Tier and Perk. Country's currency goes to
 * CurrencyAdapter, which reads one buffered object twice so that a shared GraphqlAdapters adapter
 * can fill the fragment fields. Each fromJson starts its locals at null, lets reader.selectName
 * map each field name to its index in RESPONSE_NAMES, and builds the model on any other result,
 * asserting required fields with !!. Each toJson writes every field in RESPONSE_NAMES order into
 * an object that its caller has already opened. The order of list() and nullable() in each chain
 * decides whether the list or its items may be null.
 */
package app.graphql.adapters

import app.graphql.adapter.RewardStatusAdapter
import app.graphql.adapter.RewardTierPerkTypeEnumAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.RewardStatus
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql2.GetAllBrandsWithActiveRewardsQuery
import app.order.GraphqlAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * Groups the adapters as nested singletons. None of them holds mutable state of its own: every
 * fromJson keeps its partial values in local variables.
 */
object BrandsAdapters {
    /**
     * Root adapter for the query's Data. It is the only place where the brands list is read or
     * written.
     */
    object GetAllBrandsAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.Data> {
        /**
         * A name's position in this list is the index that selectName returns. If the names are
         * reordered, the when branches below must be reordered to match.
         */
        private val RESPONSE_NAMES = listOf("getAllBrandsWithActiveRewards")

        /**
         * Exposes the same list that selectName uses. Every adapter in this object repeats this
         * getter over its own RESPONSE_NAMES.
         */
        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Reads the top-level data fields. Unlike most fields further down, a missing or null
         * getAllBrandsWithActiveRewards is allowed and gives a Data whose list is null.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.Data {
            var getAllBrandsWithActiveRewards: List<GetAllBrandsWithActiveRewardsQuery.Brand>? = null
            // The loop's only exit is the return in the else branch, which runs once selectName
            // gives anything other than index 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // With list().nullable(), JSON null is accepted for the whole array, but each
                    // element is read with obj() and must be a non-null object. For example,
                    // [{...}, {...}] gives two Brand values.
                    0 -> getAllBrandsWithActiveRewards =
                        BrandAdapter.obj().list().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> return GetAllBrandsWithActiveRewardsQuery.Data(
                        getAllBrandsWithActiveRewards = getAllBrandsWithActiveRewards
                    )
                }
            }
        }

        /**
         * Writes only the field name and its value, with no beginObject or endObject call, so the
         * caller must already have an object open.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.Data
        ) {
            writer.name("getAllBrandsWithActiveRewards")
            // Uses the same adapter chain as fromJson, so a null list is written back as JSON
            // null.
            BrandAdapter.obj().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.getAllBrandsWithActiveRewards
            )
        }

    }

    /**
     * Maps one brand object. Its name and country go to their own adapters, and its rewards go to
     * RewardAdapter.
     */
    object BrandAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.Brand> {
        private val RESPONSE_NAMES = listOf("id", "name", "profilePhoto", "favicon", "country", "rewards")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Fields may arrive in any order, because selectName maps each name to its index. If a
         * name appears twice, the later value overwrites the earlier one.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.Brand {
            // Every local starts as null, so when the loop ends the code can tell which fields
            // never arrived.
            var id: String? = null
            var name: GetAllBrandsWithActiveRewardsQuery.Name? = null
            var profilePhoto: String? = null
            var favicon: String? = null
            var country: GetAllBrandsWithActiveRewardsQuery.Country? = null
            var rewards: List<GetAllBrandsWithActiveRewardsQuery.Reward?>? = null
            // When the loop ends, id, name and rewards are asserted with !!. A response that omits
            // any of them throws NullPointerException instead of giving a partial Brand.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The required id is read with StringAdapter, so a JSON null here fails inside
                    // the adapter before it can reach the !! check.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() wraps BrandNameAdapter so that the nested JSON object is opened and
                    // closed around its field loop.
                    1 -> name = BrandNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> profilePhoto = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // country may be JSON null. Because nullable() sits outside obj(), a null
                    // value returns null without entering CountryAdapter.
                    4 -> country = CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Here nullable() sits inside list(), the opposite order from the top-level
                    // brands list. The array itself is required, but single entries may be null,
                    // so "rewards": [null, {...}] gives a two-entry list whose first entry is
                    // null.
                    5 -> rewards =
                        RewardAdapter.obj().nullable().list().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> return GetAllBrandsWithActiveRewardsQuery.Brand(
                        id = id!!,
                        name = name!!,
                        profilePhoto = profilePhoto,
                        favicon = favicon,
                        country = country,
                        rewards = rewards!!
                    )
                }
            }
        }

        /**
         * Writes all six fields in RESPONSE_NAMES order, including null values, so the output
         * always carries every key.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.Brand
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            BrandNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
            writer.name("profilePhoto")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhoto)
            writer.name("favicon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)
            writer.name("country")
            // Same nullable() order as on the read side, so a null country is written as JSON
            // null.
            CountryAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.country
            )
            writer.name("rewards")
            // Mirrors the read chain: the list is written as a non-null array whose entries may
            // each be written as null.
            RewardAdapter.obj().nullable().list().toJson(
                writer,
                customScalarAdapters,
                value.rewards
            )
        }

    }

    /**
     * Has the same shape as ConversionNameAdapter, TierTitleAdapter and PerkTitleAdapter: en is
     * required and read with StringAdapter, while ar and tr may be null. A change to one of these
     * four may need the same change in the others.
     */
    object BrandNameAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.Name> {
        private val RESPONSE_NAMES = listOf("en", "ar", "tr")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Returns once selectName gives an index outside 0..2. A missing en throws at the !! in
         * the return.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.Name {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return GetAllBrandsWithActiveRewardsQuery.Name(
                        en = en!!,
                        ar = ar,
                        tr = tr
                    )
                }
            }
        }

        /**
         * Writes en, ar and tr in that order. An absent ar or tr is written as JSON null rather
         * than left out.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.Name
        ) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }

    }

    /**
     * Maps the country object. Its currency is passed whole to CurrencyAdapter.
     */
    object CountryAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.Country> {
        private val RESPONSE_NAMES = listOf("isoCode", "currency")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * isoCode may be missing or null, but currency is asserted with !! when the loop ends.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.Country {
            var isoCode: String? = null
            var currency: GetAllBrandsWithActiveRewardsQuery.Currency2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole currency object before CurrencyAdapter reads it.
                    // CurrencyAdapter then rewinds the reader to parse the same fields a second
                    // time, so without the true argument it would not get a reader it can rewind.
                    1 -> currency = CurrencyAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> return GetAllBrandsWithActiveRewardsQuery.Country(
                        isoCode = isoCode,
                        currency = currency!!
                    )
                }
            }
        }

        /**
         * Also wraps currency with obj(true) when writing, matching the read side. Both
         * CurrencyAdapter and the fragment adapter write into that one object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.Country
        ) {
            writer.name("isoCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
            writer.name("currency")
            CurrencyAdapter.obj(true).toJson(writer, customScalarAdapters, value.currency)
        }

    }

    /**
     * Builds Currency2 from two passes over one object: its own loop takes __typename, and after a
     * rewind GraphqlAdapters.CurrencyAdapter reads the fragment fields. It must be reached through
     * obj(true), as CountryAdapter does.
     */
    object CurrencyAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.Currency2> {
        private val RESPONSE_NAMES = listOf("__typename")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Gets __typename first and the fragment fields second, from the same buffered object.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.Currency2 {
            var __typename: String? = null
            // Unlike the other loops in this object, this one breaks instead of returning, because
            // the result still needs the second pass below.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // After the rewind, the reader is back at the object's first field, so this call sees
            // every field again, not just the ones after where the first pass stopped.
            val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required. If the object lacks it, the !! throws only after the
            // fragment fields have already been read.
            return GetAllBrandsWithActiveRewardsQuery.Currency2(
                __typename = __typename!!,
                currencyFields = currencyFields
            )
        }

        /**
         * Writes __typename first and then lets the fragment adapter add its fields to the same
         * open object, without opening a nested object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.Currency2
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)
        }

    }

    /**
     * Maps one reward, including its dates and its list of tiers.
     */
    object RewardAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.Reward> {
        private val RESPONSE_NAMES = listOf("id", "conversionRate", "conversionName", "created", "updated", "status", "tiers")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * conversionName, status and tiers may be null. id, conversionRate, created and updated
         * are asserted with !! when the loop ends.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.Reward {
            var id: String? = null
            var conversionRate: Double? = null
            var conversionName: GetAllBrandsWithActiveRewardsQuery.ConversionName? = null
            var created: DateTime? = null
            var updated: DateTime? = null
            var status: RewardStatus? = null
            var tiers: List<GetAllBrandsWithActiveRewardsQuery.Tier>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // DoubleAdapter reads any JSON number as a Double, so a rate sent as 2 becomes
                    // 2.0. A JSON null fails here, because the adapter is not wrapped in
                    // nullable().
                    1 -> conversionRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> conversionName =
                        ConversionNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    // The DateTime adapter is looked up in customScalarAdapters by
                    // DatetimeScalar.datetimeType on each read, so the client must have one
                    // registered for that type. The updated field relies on the same lookup.
                    3 -> created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    4 -> updated = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    // RewardStatusAdapter produces the RewardStatus value. The nullable() wrapper
                    // passes a JSON null through as a null status.
                    5 -> status = RewardStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Same order as the top-level brands list: the tiers array may be null, but
                    // every tier inside it must be an object.
                    6 -> tiers =
                        TierAdapter.obj().list().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> return GetAllBrandsWithActiveRewardsQuery.Reward(
                        id = id!!,
                        conversionRate = conversionRate!!,
                        conversionName = conversionName,
                        created = created!!,
                        updated = updated!!,
                        status = status,
                        tiers = tiers
                    )
                }
            }
        }

        /**
         * Writes all seven fields in RESPONSE_NAMES order. created and updated go through the same
         * registered DateTime adapter that reading uses.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.Reward
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("conversionRate")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.conversionRate)
            writer.name("conversionName")
            ConversionNameAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.conversionName
            )
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(
                writer,
                customScalarAdapters,
                value.created
            )
            writer.name("updated")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(
                writer,
                customScalarAdapters,
                value.updated
            )
            writer.name("status")
            // The nullable wrapper matches fromJson, so a null status is written as JSON null and
            // never reaches RewardStatusAdapter.
            RewardStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("tiers")
            TierAdapter.obj().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.tiers
            )
        }

    }

    /**
     * Reads and writes the same three keys as BrandNameAdapter but produces the separate
     * ConversionName model, so the two adapters cannot be swapped.
     */
    object ConversionNameAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.ConversionName> {
        private val RESPONSE_NAMES = listOf("en", "ar", "tr")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Returns at the first selectName result outside 0..2, requiring en through !!.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.ConversionName {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return GetAllBrandsWithActiveRewardsQuery.ConversionName(
                        en = en!!,
                        ar = ar,
                        tr = tr
                    )
                }
            }
        }

        /**
         * Writes the three keys in a fixed order, using nulls where ar or tr is absent.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.ConversionName
        ) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }

    }

    /**
     * Maps one tier. Of its nine fields, only sortOrder, color and perks may be null.
     */
    object TierAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.Tier> {
        private val RESPONSE_NAMES =
            listOf("id", "title", "logoUrl", "requiredPoints", "sortOrder", "color", "created", "updated", "perks")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Returns after the first selectName result outside 0..8. id, title, logoUrl,
         * requiredPoints, created and updated then go through !!, so a tier missing any of them
         * throws.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.Tier {
            var id: String? = null
            var title: GetAllBrandsWithActiveRewardsQuery.Title? = null
            var logoUrl: String? = null
            var requiredPoints: Double? = null
            var sortOrder: Int? = null
            var color: String? = null
            var created: DateTime? = null
            var updated: DateTime? = null
            var perks: List<GetAllBrandsWithActiveRewardsQuery.Perk>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title is required and read through obj(), so a JSON null for it fails.
                    1 -> title = TierTitleAdapter.obj().fromJson(reader, customScalarAdapters)
                    // logoUrl is read with StringAdapter, not NullableStringAdapter, so unlike
                    // color it is required.
                    2 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A whole-number requiredPoints such as 500 is read as 500.0.
                    3 -> requiredPoints = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // NullableIntAdapter accepts JSON null. A missing sortOrder also stays null,
                    // because the local starts out null.
                    4 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    7 -> updated = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    // Each perk in a non-null list is read through PerkAdapter with obj(), so
                    // entries may not be null.
                    8 -> perks =
                        PerkAdapter.obj().list().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> return GetAllBrandsWithActiveRewardsQuery.Tier(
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
            }
        }

        /**
         * Writes all nine fields in RESPONSE_NAMES order, with the same chains as fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.Tier
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            TierTitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
            writer.name("logoUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
            writer.name("requiredPoints")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.requiredPoints)
            writer.name("sortOrder")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
            writer.name("color")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
            writer.name("created")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(
                writer,
                customScalarAdapters,
                value.created
            )
            writer.name("updated")
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(
                writer,
                customScalarAdapters,
                value.updated
            )
            writer.name("perks")
            // A null perks list is written as JSON null. Otherwise each perk is written as an
            // object.
            PerkAdapter.obj().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.perks
            )
        }

    }

    /**
     * Maps a tier's title. en is required, while ar and tr may be null.
     */
    object TierTitleAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.Title> {
        private val RESPONSE_NAMES = listOf("en", "ar", "tr")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Returns when selectName gives an index outside 0..2, asserting en with !!.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.Title {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return GetAllBrandsWithActiveRewardsQuery.Title(
                        en = en!!,
                        ar = ar,
                        tr = tr
                    )
                }
            }
        }

        /**
         * Writes en, ar and tr in order, with JSON null for an absent ar or tr.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.Title
        ) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }

    }

    /**
     * Maps one perk. All four of its fields are required, and the return asserts each of them.
     */
    object PerkAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.Perk> {
        private val RESPONSE_NAMES = listOf("id", "title", "value", "type")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Returns once selectName gives an index outside 0..3. A missing id, title, value or type
         * throws at its !!.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.Perk {
            var id: String? = null
            var title: GetAllBrandsWithActiveRewardsQuery.PerkTitle? = null
            var value: Double? = null
            var type: RewardTierPerkTypeEnum? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Gives the title its own PerkTitle model, even though its keys match the
                    // other en, ar and tr adapters.
                    1 -> title = PerkTitleAdapter.obj().fromJson(reader, customScalarAdapters)
                    // value is a required Double. A JSON null fails inside DoubleAdapter, and a
                    // whole number such as 10 is read as 10.0.
                    2 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // The type field goes through RewardTierPerkTypeEnumAdapter both when read and when
                    // written in toJson, so the two directions stay symmetric.
                    3 -> type = RewardTierPerkTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    else -> return GetAllBrandsWithActiveRewardsQuery.Perk(
                        id = id!!,
                        title = title!!,
                        value = value!!,
                        type = type!!
                    )
                }
            }
        }

        /**
         * Writes id, title, value and type in RESPONSE_NAMES order. Every field is non-null, so no
         * nullable() wrapper is needed.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.Perk
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            PerkTitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
            writer.name("value")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("type")
            RewardTierPerkTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        }

    }

    /**
     * The last of the four en, ar and tr adapters. en is required, while ar and tr may be null.
     */
    object PerkTitleAdapter : Adapter<GetAllBrandsWithActiveRewardsQuery.PerkTitle> {
        private val RESPONSE_NAMES = listOf("en", "ar", "tr")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        /**
         * Returns at the first selectName result outside 0..2, requiring en through !!.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetAllBrandsWithActiveRewardsQuery.PerkTitle {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return GetAllBrandsWithActiveRewardsQuery.PerkTitle(
                        en = en!!,
                        ar = ar,
                        tr = tr
                    )
                }
            }
        }

        /**
         * Writes the three keys in a fixed order, with JSON null for an absent ar or tr.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllBrandsWithActiveRewardsQuery.PerkTitle
        ) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }

    }

}

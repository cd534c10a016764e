/*
 * Converts the CustomerRewardQuery response between JSON and its data classes, with one stateless
 * adapter object per nested selection. Reading starts at CustomerByAuthAdapter and descends
 * through RewardProgramsAdapter and RewardAdapter into the reward, tier, perk and next-tier
 * adapters, ending at the small en/ar/tr adapters; writing walks the same tree. Each fromJson
 * collects fields into local nulls as selectName matches keys, then builds the object, applying !!
 * to required fields. The brand branch alone needs an order of steps: it is read from a buffered
 * copy so BrandAdapter can rewind and read the object again.
 */
package app.graphql.adapters

import app.graphql.adapter.RewardTierPerkTypeEnumAdapter
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql2.CustomerRewardQuery
import app.order.CommonBrandFields
import app.order.CommonBrandFieldsAdapters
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
 * The adapters hold no state of their own; the reader or writer passed into each call is the only
 * thing they share, so they reference each other directly by name.
 */
object RewardsResponseAdapters {
    /**
     * Root adapter for the query data; its single field and every nested value are reached through
     * the adapters below.
     */
    object CustomerByAuthAdapter : Adapter<CustomerRewardQuery.Data> {
        /**
         * selectName returns a position in this list, and the when branches below rely on those
         * positions, so adding or reordering a name here means renumbering the branches too.
         */
        val responseNames = listOf("customerByAuth")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRewardQuery.Data {
            // Stays null if the key never appears, so a response without "customerByAuth" still
            // yields a Data object.
            var customerByAuth: CustomerRewardQuery.CustomerByAuth? = null
            while (true) {
                // Keys are matched by name, so their order in the JSON does not matter; any result
                // other than 0 ends the loop.
                when (reader.selectName(responseNames)) {
                    // obj() opens and closes the nested object around RewardProgramsAdapter, and
                    // nullable() turns a JSON null into a Kotlin null before obj() would try to
                    // open it.
                    0 -> customerByAuth = RewardProgramsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CustomerRewardQuery.Data(customerByAuth)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRewardQuery.Data) {
            // The key is always written, so a null customerByAuth comes out as "customerByAuth":
            // null rather than being left out.
            writer.name("customerByAuth")
            RewardProgramsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerByAuth)
        }
    }

    /**
     * Holds the list of reward program details; the list itself may be null but its entries may
     * not.
     */
    object RewardProgramsAdapter : Adapter<CustomerRewardQuery.CustomerByAuth> {
        val responseNames = listOf("currentRewardProgramsDetails")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerRewardQuery.CustomerByAuth {
            var currentRewardProgramsDetails: List<CustomerRewardQuery.CurrentRewardProgramsDetail>? =
                null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Only the outer list is wrapped in nullable(), so the whole array may be null
                    // or missing, while each entry must be an object; an empty array gives an
                    // empty list.
                    0 -> currentRewardProgramsDetails = RewardAdapter
                        .obj()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CustomerRewardQuery.CustomerByAuth(currentRewardProgramsDetails)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerRewardQuery.CustomerByAuth
        ) {
            writer.name("currentRewardProgramsDetails")
            // Uses the same wrapper chain as reading, so a value read from JSON is written back in
            // the same shape.
            RewardAdapter.obj().list().nullable()
                .toJson(writer, customScalarAdapters, value.currentRewardProgramsDetails)
        }
    }

    /**
     * Reads one reward program entry; none of its six fields is required, so any subset of keys,
     * even an empty object, produces a valid result.
     */
    object RewardAdapter : Adapter<CustomerRewardQuery.CurrentRewardProgramsDetail> {
        /**
         * Branch numbers 0 to 5 in fromJson follow this order exactly.
         */
        val responseNames =
            listOf("reward", "currentPoints", "pointsToNextTier", "currentTier", "availablePerks", "nextTier")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerRewardQuery.CurrentRewardProgramsDetail {
            // Each variable keeps null unless its key is found; nothing here is forced with !!,
            // unlike the nested adapters.
            var reward: CustomerRewardQuery.Reward? = null
            var currentPoints: Int? = null
            var pointsToNextTier: Int? = null
            var currentTier: CustomerRewardQuery.CurrentTier? = null
            var availablePerks: List<CustomerRewardQuery.AvailablePerk?>? = null
            var nextTier: CustomerRewardQuery.NextTier? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> reward = ConversionAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    // NullableIntAdapter accepts either a number or JSON null for the point
                    // counters.
                    1 -> currentPoints =
                        NullableIntAdapter.fromJson(reader, customScalarAdapters)

                    2 -> pointsToNextTier =
                        NullableIntAdapter.fromJson(reader, customScalarAdapters)

                    3 -> currentTier = TierAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    // Two nullable() layers: the inner one lets single entries be null, the outer
                    // one lets the whole array be null. For example, [null, {...}] becomes a
                    // two-element list whose first entry is null, while "availablePerks": null
                    // becomes a null list.
                    4 -> availablePerks =
                        PerkAdapter.obj().nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    5 -> nextTier = NextTierAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Worked example: {"currentPoints": 120, "pointsToNextTier": 30} yields currentPoints
            // 120 and pointsToNextTier 30, with reward, currentTier, availablePerks and nextTier
            // all null.
            return CustomerRewardQuery.CurrentRewardProgramsDetail(
                reward,
                currentPoints,
                pointsToNextTier,
                currentTier,
                availablePerks,
                nextTier
            )
        }

        /**
         * Writes all six keys in this fixed order whatever order they were read in, with null
         * values written as JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerRewardQuery.CurrentRewardProgramsDetail
        ) {
            writer.name("reward")
            ConversionAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.reward)
            writer.name("currentPoints")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPoints)
            writer.name("pointsToNextTier")
            NullableIntAdapter.toJson(
                writer,
                customScalarAdapters,
                value.pointsToNextTier
            )
            writer.name("currentTier")
            TierAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.currentTier)
            writer.name("availablePerks")
            // Keeps the same two nullable() layers as reading, so null entries inside the list
            // survive a round trip.
            PerkAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.availablePerks)
            writer.name("nextTier")
            NextTierAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.nextTier)
        }
    }

    /**
     * Reads the reward object; id and brand are required, conversionName may be null.
     */
    object ConversionAdapter : Adapter<CustomerRewardQuery.Reward> {
        val responseNames = listOf("id", "conversionName", "brand")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRewardQuery.Reward {
            var id: String? = null
            var conversionName: CustomerRewardQuery.ConversionName? = null
            var brand: CustomerRewardQuery.Brand? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // StringAdapter does not accept JSON null, so an explicit null id fails here
                    // rather than at the !! below.
                    0 -> id =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> conversionName = ConversionNameAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    // obj(true) buffers the whole brand object before BrandAdapter reads it.
                    // Without buffering, the reader.rewind() in BrandAdapter has nothing to go
                    // back to, and the fragment fields could not be read a second time.
                    2 -> brand = BrandAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // If id or brand never appeared, !! throws NullPointerException and the whole response
            // fails to parse; a missing conversionName just stays null.
            return CustomerRewardQuery.Reward(id!!, conversionName, brand!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRewardQuery.Reward) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("conversionName")
            ConversionNameAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.conversionName)
            writer.name("brand")
            // brand is written with the same buffered wrapper used when reading;
            // BrandAdapter.toJson then puts both its own fields and the fragment fields into that
            // one object.
            BrandAdapter.obj(true)
                .toJson(writer, customScalarAdapters, value.brand)
        }
    }

    /**
     * Reads the conversionName object; en is required while ar and tr may be null or missing.
     */
    object ConversionNameAdapter : Adapter<CustomerRewardQuery.ConversionName> {
        val responseNames = listOf("en", "ar", "tr")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerRewardQuery.ConversionName {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // en uses the non-null StringAdapter, unlike ar and tr below.
                    0 -> en =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> ar =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    2 -> tr =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // A missing en throws at the !!, so the reward cannot be built without it.
            return CustomerRewardQuery.ConversionName(en!!, ar, tr)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerRewardQuery.ConversionName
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
     * Reads the brand in two passes over the same object: first its own fields, then the common
     * brand fragment after a rewind. Any new caller has to wrap it with obj(true), as
     * ConversionAdapter does, for the rewind to work.
     */
    object BrandAdapter : Adapter<CustomerRewardQuery.Brand> {
        /**
         * Only these two names are matched in the first pass; every other key is left for the
         * fragment pass.
         */
        val responseNames = listOf("__typename", "country")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRewardQuery.Brand {
            var __typename: String? = null
            var country: CustomerRewardQuery.Country? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> country = CountryAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // The fragment fields are read from the same object, so start over
            reader.rewind()
            // StoreAdapter starts again at the beginning of the brand object, so it can read
            // fields that the first pass skipped, and the result is kept whole as
            // commonBrandFields.
            val commonBrandFields: CommonBrandFields =
                CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename throws at the !!; country may stay null.
            return CustomerRewardQuery.Brand(__typename!!, country, commonBrandFields)
        }

        /**
         * The fields are written without wrapping them in an extra object, because the enclosing
         * obj(true) already opened the brand object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRewardQuery.Brand) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("country")
            CountryAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.country)
            // No writer.name call comes before this line: StoreAdapter adds its fields directly
            // into the open brand object next to __typename and country.
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }
    }

    /**
     * Reads a country; id and name are required, flagPhoto may be null.
     */
    object CountryAdapter : Adapter<CustomerRewardQuery.Country> {
        val responseNames = listOf("id", "name", "flagPhoto")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRewardQuery.Country {
            var id: String? = null
            var name: CustomerRewardQuery.Name? = null
            var flagPhoto: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    // name has no nullable() wrapper, so it must be an object; a missing name is
                    // caught by the !! below.
                    1 -> name = BrandNameAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                    2 -> flagPhoto =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Throws NullPointerException when id or name was never read.
            return CustomerRewardQuery.Country(id!!, name!!, flagPhoto)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRewardQuery.Country) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            BrandNameAdapter.obj()
                .toJson(writer, customScalarAdapters, value.name)
            writer.name("flagPhoto")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.flagPhoto)
        }
    }

    /**
     * Same en/ar/tr shape as the other title adapters but builds a Name; en is required, ar and tr
     * are optional.
     */
    object BrandNameAdapter : Adapter<CustomerRewardQuery.Name> {
        val responseNames = listOf("en", "ar", "tr")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRewardQuery.Name {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> en =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> ar =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    2 -> tr =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Fails on a missing en.
            return CustomerRewardQuery.Name(en!!, ar, tr)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRewardQuery.Name) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    /**
     * Reads a tier; id, title and logoUrl are required, while only color may be null.
     */
    object TierAdapter : Adapter<CustomerRewardQuery.CurrentTier> {
        val responseNames = listOf("id", "title", "color", "logoUrl")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerRewardQuery.CurrentTier {
            var id: String? = null
            var title: CustomerRewardQuery.Title? = null
            var color: String? = null
            var logoUrl: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> title = TierTitleAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                    // color is the only nullable field in the tier.
                    2 -> color =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    // logoUrl uses the non-null StringAdapter, so JSON null fails here even though
                    // color above accepts it.
                    3 -> logoUrl =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Worked example: {"id": "t1", "title": {"en": "Gold"}, "logoUrl": "x"} builds a tier
            // with color null, while leaving out logoUrl makes the !! throw.
            return CustomerRewardQuery.CurrentTier(id!!, title!!, color, logoUrl!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerRewardQuery.CurrentTier
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            TierTitleAdapter.obj()
                .toJson(writer, customScalarAdapters, value.title)
            writer.name("color")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
            writer.name("logoUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        }
    }

    /**
     * Builds a Title for the current tier from en, ar and tr, with en required.
     */
    object TierTitleAdapter : Adapter<CustomerRewardQuery.Title> {
        val responseNames = listOf("en", "ar", "tr")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRewardQuery.Title {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> en =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> ar =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    2 -> tr =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Throws when en is missing.
            return CustomerRewardQuery.Title(en!!, ar, tr)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRewardQuery.Title) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    /**
     * Reads one perk; id and title may be null, while total and type are required.
     */
    object PerkAdapter : Adapter<CustomerRewardQuery.AvailablePerk> {
        val responseNames = listOf("id", "title", "total", "type")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerRewardQuery.AvailablePerk {
            var id: String? = null
            var title: CustomerRewardQuery.Title1? = null
            var total: Double? = null
            var type: RewardTierPerkTypeEnum? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Unlike the other id fields, the perk id uses NullableStringAdapter and is
                    // not forced with !!.
                    0 -> id =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> title = PerkTitleAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    // DoubleAdapter reads any JSON number, so a total of 5 becomes 5.0.
                    2 -> total =
                        DoubleAdapter.fromJson(reader, customScalarAdapters)

                    // "type" is read through RewardTierPerkTypeEnumAdapter. Whatever that adapter returns is
                    // the value stored as RewardTierPerkTypeEnum.
                    3 -> type = RewardTierPerkTypeEnumAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // A perk without total or type throws at the !!; when the enclosing list is read, that
            // failure ends the whole parse instead of producing a null entry.
            return CustomerRewardQuery.AvailablePerk(id, title, total!!, type!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerRewardQuery.AvailablePerk
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            PerkTitleAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.title)
            writer.name("total")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("type")
            // type is written through the same enum adapter used to read it.
            RewardTierPerkTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Builds a Title1 for perk titles, with en required and ar and tr optional.
     */
    object PerkTitleAdapter : Adapter<CustomerRewardQuery.Title1> {
        val responseNames = listOf("en", "ar", "tr")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRewardQuery.Title1 {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> en =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> ar =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    2 -> tr =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Throws when en is missing.
            return CustomerRewardQuery.Title1(en!!, ar, tr)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRewardQuery.Title1) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    /**
     * Builds a Title2 for the next tier, in the same way as the other title adapters; en is
     * required.
     */
    object NextTierTitleAdapter : Adapter<CustomerRewardQuery.Title2> {
        val responseNames = listOf("en", "ar", "tr")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRewardQuery.Title2 {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> en =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> ar =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    2 -> tr =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Throws when en is missing.
            return CustomerRewardQuery.Title2(en!!, ar, tr)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerRewardQuery.Title2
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
     * Reads the next tier; all three fields are required, so a partial object fails instead of
     * yielding nulls.
     */
    object NextTierAdapter : Adapter<CustomerRewardQuery.NextTier> {
        val responseNames = listOf("id", "title", "requiredPoints")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerRewardQuery.NextTier {
            var id: String? = null
            var title: CustomerRewardQuery.Title2? = null
            var requiredPoints: Double? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    // title has no nullable() wrapper, so JSON null is not accepted in place of an
                    // object here.
                    1 -> title = NextTierTitleAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                    // requiredPoints is read as Double, while pointsToNextTier in RewardAdapter is
                    // read as Int.
                    2 -> requiredPoints =
                        DoubleAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Worked example: {"id": "t2", "title": {"en": "Platinum"}, "requiredPoints": 500}
            // yields requiredPoints 500.0, and leaving out any of the three keys throws at the !!.
            return CustomerRewardQuery.NextTier(id!!, title!!, requiredPoints!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerRewardQuery.NextTier
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NextTierTitleAdapter.obj()
                .toJson(writer, customScalarAdapters, value.title)
            writer.name("requiredPoints")
            // Written as a JSON number, the same way DoubleAdapter reads it.
            DoubleAdapter.toJson(writer, customScalarAdapters, value.requiredPoints)
        }
    }
}

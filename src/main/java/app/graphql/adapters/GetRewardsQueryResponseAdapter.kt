/*
 * Converts the rewards query response between JSON and its Kotlin model, with one adapter object
 * per nested selection. CurrentRewardProgramsAdapter handles the Data root and reads a list of
 * reward programs. Each program pulls in its reward, current tier, available perks and next tier,
 * which reach down to brand, country and localized titles. Every adapter matches keys against its
 * RESPONSE_NAMES list, gathers values in local variables and forces the required ones with !!.
 * Fragment-based adapters rewind the buffered reader and pass the same object to a shared fragment
 * adapter. Writing emits the keys in list order.
 */
package app.graphql.adapters

import app.graphql.adapter.RewardTierPerkTypeEnumAdapter
import app.graphql.types.RewardTierPerkTypeEnum
import app.order.CommonBrandFieldsAdapters
import app.order.TemplateAdapters
import app.graphql2.GetRewardsQuery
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

object GetRewardsQueryResponseAdapter {

    /**
     * Reads the root Data object, whose only selected key is currentRewardProgramsDetailsByAuth.
     * If that key is missing or null, the model's list is null.
     */
    object CurrentRewardProgramsAdapter : Adapter<GetRewardsQuery.Data> {
        /**
         * List position equals the index selectName returns, so these names must stay aligned with
         * the when branches.
         */
        val RESPONSE_NAMES = listOf("currentRewardProgramsDetailsByAuth")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.Data {
            var currentRewardProgramsDetailsByAuth: List<GetRewardsQuery.CurrentRewardProgramsDetailsByAuth>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() is enough because RewardProgramAdapter never rewinds. The list
                    // may be null, but each element is read as a non-null object.
                    0 -> currentRewardProgramsDetailsByAuth = RewardProgramAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetRewardsQuery.Data(currentRewardProgramsDetailsByAuth = currentRewardProgramsDetailsByAuth)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.Data) {
            writer.name("currentRewardProgramsDetailsByAuth")
            RewardProgramAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.currentRewardProgramsDetailsByAuth)
        }
    }

    object RewardProgramAdapter : Adapter<GetRewardsQuery.CurrentRewardProgramsDetailsByAuth> {
        val RESPONSE_NAMES = listOf("reward", "currentPoints", "pointsToNextTier", "currentTier", "availablePerks", "nextTier")

        /**
         * No field here is forced with !!, so an empty JSON object {} yields a program whose six
         * fields are all null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.CurrentRewardProgramsDetailsByAuth {
            var reward: GetRewardsQuery.Reward? = null
            var currentPoints: Int? = null
            var pointsToNextTier: Int? = null
            var currentTier: GetRewardsQuery.CurrentTier? = null
            var availablePerks: List<GetRewardsQuery.AvailablePerk>? = null
            var nextTier: GetRewardsQuery.NextTier? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reward = RewardAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Points are read as Int here, while NextTierAdapter reads requiredPoints as a
                    // Double.
                    1 -> currentPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> pointsToNextTier = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> currentTier = CurrentTierAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> availablePerks = AvailablePerkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Only the nested objects whose adapters rewind need obj(true). Reward,
                    // current tier and next tier use plain obj(), because their own fields are
                    // read in a single pass.
                    5 -> nextTier = NextTierAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetRewardsQuery.CurrentRewardProgramsDetailsByAuth(
                reward = reward,
                currentPoints = currentPoints,
                pointsToNextTier = pointsToNextTier,
                currentTier = currentTier,
                availablePerks = availablePerks,
                nextTier = nextTier,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetRewardsQuery.CurrentRewardProgramsDetailsByAuth,
        ) {
            // Every key is written even when its value is null, so a null currentTier becomes
            // "currentTier": null rather than a missing key.
            writer.name("reward")
            RewardAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reward)
            writer.name("currentPoints")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPoints)
            writer.name("pointsToNextTier")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointsToNextTier)
            writer.name("currentTier")
            CurrentTierAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentTier)
            writer.name("availablePerks")
            AvailablePerkAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availablePerks)
            writer.name("nextTier")
            NextTierAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.nextTier)
        }
    }

    object RewardAdapter : Adapter<GetRewardsQuery.Reward> {
        val RESPONSE_NAMES = listOf("id", "conversionName", "brand")

        /**
         * A reward needs an id and a brand, both forced with !!; conversionName may be null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.Reward {
            var rewardId: String? = null
            var conversionName: GetRewardsQuery.ConversionName? = null
            var brand: GetRewardsQuery.Brand? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> rewardId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // This LocalizedNameAdapter is the one in this file, not
                    // TemplateAdapters.LocalizedNameAdapter. It reads en, ar and tr as plain keys
                    // without rewinding, so it is not buffered.
                    1 -> conversionName = LocalizedNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // brand has no nullable() wrapper, so it is read as a required object.
                    // obj(true) buffers it because BrandAdapter rewinds. If the key never appears,
                    // brand!! below throws.
                    2 -> brand = BrandAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetRewardsQuery.Reward(
                id = rewardId!!,
                conversionName = conversionName,
                brand = brand!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.Reward) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("conversionName")
            LocalizedNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.conversionName)
            writer.name("brand")
            BrandAdapter.obj(true).toJson(writer, customScalarAdapters, value.brand)
        }
    }

    /**
     * Maps the en, ar and tr keys onto a ConversionName, where only en is required.
     */
    object LocalizedNameAdapter : Adapter<GetRewardsQuery.ConversionName> {
        val RESPONSE_NAMES = listOf("en", "ar", "tr")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.ConversionName {
            var english: String? = null
            var arabic: String? = null
            var turkish: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> english = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> arabic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> turkish = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"en": "Gift"} this yields en = "Gift", ar = null and tr = null. An object
            // without en makes english!! throw.
            return GetRewardsQuery.ConversionName(
                en = english!!,
                ar = arabic,
                tr = turkish,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.ConversionName) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }

    object BrandAdapter : Adapter<GetRewardsQuery.Brand> {
        val RESPONSE_NAMES = listOf("__typename", "country")

        /**
         * Reads __typename and country directly, then rewinds so the store fragment adapter can
         * read the brand's remaining fields from the same object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.Brand {
            var typename: String? = null
            var country: GetRewardsQuery.Country? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> country = CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields.
            reader.rewind()
            // The fragment adapter starts again at the first key of the brand object, so it can
            // select keys that the loop above already consumed.
            val commonBrandFields = CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)
            return GetRewardsQuery.Brand(
                __typename = typename!!,
                country = country,
                commonBrandFields = commonBrandFields,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.Brand) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("country")
            CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
            // The fragment's keys are written after country with no name() call of their own,
            // inside the brand object opened by obj(true) in RewardAdapter.
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }
    }

    object CountryAdapter : Adapter<GetRewardsQuery.Country> {
        val RESPONSE_NAMES = listOf("id", "name", "flagPhoto")

        /**
         * A country needs id and name, while flagPhoto may be null. name is buffered through
         * obj(true) because CountryNameAdapter rewinds.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.Country {
            var countryId: String? = null
            var countryName: GetRewardsQuery.CountryName? = null
            var flagPhoto: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> countryId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> countryName = CountryNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> flagPhoto = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id!! and name!! throw if either key was absent, so no Country is built without both.
            return GetRewardsQuery.Country(
                id = countryId!!,
                name = countryName!!,
                flagPhoto = flagPhoto,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.Country) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            CountryNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("flagPhoto")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.flagPhoto)
        }
    }

    object CountryNameAdapter : Adapter<GetRewardsQuery.CountryName> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Holds only __typename plus the shared localized-name fragment, read in two passes over
         * the buffered name object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.CountryName {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields.
            reader.rewind()
            // After rewind, the fragment adapter reads the localized strings from the start of the
            // same object that supplied __typename.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetRewardsQuery.CountryName(
                __typename = typename!!,
                localized = localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.CountryName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    object CurrentTierAdapter : Adapter<GetRewardsQuery.CurrentTier> {
        val RESPONSE_NAMES = listOf("id", "title", "color", "logoUrl")

        /**
         * A tier needs id, title and logoUrl; only color may be null. logoUrl is read with the
         * non-null StringAdapter, so the tier cannot be built without it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.CurrentTier {
            var tierId: String? = null
            var title: GetRewardsQuery.TierTitle? = null
            var color: String? = null
            var logoUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tierId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title is required and has no nullable() wrapper. obj(true) buffers it
                    // because CurrentTierTitleAdapter rewinds.
                    1 -> title = CurrentTierTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetRewardsQuery.CurrentTier(
                id = tierId!!,
                title = title!!,
                color = color,
                logoUrl = logoUrl!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.CurrentTier) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            CurrentTierTitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)
            writer.name("color")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
            writer.name("logoUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        }
    }

    object CurrentTierTitleAdapter : Adapter<GetRewardsQuery.TierTitle> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Follows the same two-pass pattern as CountryNameAdapter and builds the TierTitle for the
         * current tier.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.TierTitle {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetRewardsQuery.TierTitle(
                __typename = typename!!,
                localized = localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.TierTitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    object AvailablePerkAdapter : Adapter<GetRewardsQuery.AvailablePerk> {
        val RESPONSE_NAMES = listOf("id", "title", "total", "type")

        /**
         * A perk's id and title may be null, but total and type are required and forced with !!
         * below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.AvailablePerk {
            var perkId: String? = null
            var title: GetRewardsQuery.PerkTitle? = null
            var total: Double? = null
            var type: RewardTierPerkTypeEnum? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> perkId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Because of nullable(), a JSON null title returns null without ever reaching
                    // PerkTitleAdapter.fromJson.
                    1 -> title = PerkTitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // total is a Double, so a JSON integer such as 5 is read as 5.0.
                    2 -> total = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // type goes through the enum adapter with no nullable wrapper, and a missing
                    // type key makes type!! throw when the perk is built.
                    3 -> type = RewardTierPerkTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetRewardsQuery.AvailablePerk(
                id = perkId,
                title = title,
                total = total!!,
                type = type!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.AvailablePerk) {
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

    object PerkTitleAdapter : Adapter<GetRewardsQuery.PerkTitle> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Builds the perk title from __typename and the localized-name fragment, using the
         * buffered reader that obj(true) in AvailablePerkAdapter supplies for the rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.PerkTitle {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetRewardsQuery.PerkTitle(
                __typename = typename!!,
                localized = localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.PerkTitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    object NextTierAdapter : Adapter<GetRewardsQuery.NextTier> {
        val RESPONSE_NAMES = listOf("id", "title", "requiredPoints")

        /**
         * The next tier requires all three fields. requiredPoints is read as a Double, so a JSON
         * value of 200 becomes 200.0.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.NextTier {
            var tierId: String? = null
            var title: GetRewardsQuery.NextTierTitle? = null
            var requiredPoints: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tierId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title is required and buffered through obj(true) because
                    // NextTierTitleAdapter rewinds.
                    1 -> title = NextTierTitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> requiredPoints = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetRewardsQuery.NextTier(
                id = tierId!!,
                title = title!!,
                requiredPoints = requiredPoints!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.NextTier) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NextTierTitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)
            writer.name("requiredPoints")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.requiredPoints)
        }
    }

    object NextTierTitleAdapter : Adapter<GetRewardsQuery.NextTierTitle> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Follows the same two-pass pattern as the other title adapters in this file and builds
         * the next tier's title.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRewardsQuery.NextTierTitle {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetRewardsQuery.NextTierTitle(
                __typename = typename!!,
                localized = localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRewardsQuery.NextTierTitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's keys follow __typename inside the same title object, so reading them
            // back needs the same rewind that fromJson performs.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

}

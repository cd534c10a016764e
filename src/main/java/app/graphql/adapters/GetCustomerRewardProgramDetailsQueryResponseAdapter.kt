/*
 * Decodes and re-encodes the response of GetCustomerRewardProgramDetailsQuery, with one adapter
 * object per nested selection. DataAdapter reads the root field and hands it to
 * RewardProgramDetailsAdapter. That adapter dispatches each key, by its index in responseNames,
 * either to scalar adapters or to the nested adapters for reward, tiers and perks. Adapters whose
 * objects carry a fragment read __typename first, rewind the buffered reader, and then let a
 * fragment adapter from RewardAdapters, ContentAdapters or TemplateAdapters read the same object
 * again. toJson mirrors this by writing every field in a fixed order.
 */
package app.graphql.adapters

import app.graphql.adapter.RewardTierPerkTypeEnumAdapter
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql2.GetCustomerRewardProgramDetailsQuery
import app.order.ContentAdapters
import app.order.RewardAdapters
import app.order.TemplateAdapters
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

/**
 * Response adapters 2 — the GET_CUSTOMER_REWARD_PROGRAM_DETAILS query shape.
 */
internal object GetCustomerRewardProgramDetailsQueryResponseAdapter {

    /**
     * Wraps the single root field; a null or missing field yields Data with a null details value.
     */
    internal object DataAdapter : Adapter<GetCustomerRewardProgramDetailsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerRewardProgramDetailsQuery.Data {
            var details: GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew? = null
            while (true) {
                // selectName gives the index of the next key within responseNames. Any other
                // result, including the end of the object, leaves the loop.
                when (reader.selectName(this.responseNames)) {
                    0 -> details = RewardProgramDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCustomerRewardProgramDetailsQuery.Data(details)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCustomerRewardProgramDetailsQuery.Data) {
            // The key is written even when the value is null, because the nullable() wrapper emits
            // JSON null.
            writer.name("getCustomerRewardProgramDetailsNew")
            RewardProgramDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getCustomerRewardProgramDetailsNew)
        }

        /**
         * Index 0 here must stay in step with case 0 in fromJson.
         */
        val responseNames: List<String> = listOf("getCustomerRewardProgramDetailsNew")
    }

    /**
     * Holds the six reward-program fields. Every one is nullable, so a key missing from the
     * response leaves its variable null instead of failing.
     */
    internal object RewardProgramDetailsAdapter :
        Adapter<GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew {
            var currentPoints: Int? = null
            var reward: GetCustomerRewardProgramDetailsQuery.Reward? = null
            var currentTier: GetCustomerRewardProgramDetailsQuery.CurrentTier? = null
            var pointsToNextTier: Int? = null
            var availablePerks: List<GetCustomerRewardProgramDetailsQuery.AvailablePerk?>? = null
            var nextTier: GetCustomerRewardProgramDetailsQuery.NextTier? = null
            while (true) {
                // Example: the key "pointsToNextTier" is at index 3 of responseNames, so it is
                // read with NullableIntAdapter into pointsToNextTier. Reordering the list without
                // renumbering the cases would route values into the wrong fields.
                when (reader.selectName(this.responseNames)) {
                    0 -> currentPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so that RewardAdapter can call rewind()
                    // on it and read it a second time. The same holds for the tier adapters below.
                    1 -> reward = RewardAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> currentTier = CurrentTierAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> pointsToNextTier = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Decoded from the outside in: a nullable list whose entries may each be null,
                    // each entry an unbuffered object, since PerkAdapter never rewinds.
                    4 -> availablePerks =
                        PerkAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> nextTier = NextTierAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Reached once selectName stops matching a listed name; the result is
                        // built from whatever was collected, nulls included.
                        return GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew(
                            currentPoints,
                            reward,
                            currentTier,
                            pointsToNextTier,
                            availablePerks,
                            nextTier
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew,
        ) {
            // Keys are written in responseNames order, each one present even when null, so the
            // output always has all six keys.
            writer.name("currentPoints")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPoints)
            writer.name("reward")
            RewardAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.reward)
            writer.name("currentTier")
            CurrentTierAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentTier)
            writer.name("pointsToNextTier")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointsToNextTier)
            writer.name("availablePerks")
            PerkAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.availablePerks)
            writer.name("nextTier")
            NextTierAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.nextTier)
        }

        val responseNames: List<String> = listOf(
            "currentPoints",
            "reward",
            "currentTier",
            "pointsToNextTier",
            "availablePerks",
            "nextTier",
        )
    }

    /**
     * Reads the reward as __typename plus fields that RewardAdapters.ConversionAdapter decodes
     * from the same JSON object.
     */
    internal object RewardAdapter : Adapter<GetCustomerRewardProgramDetailsQuery.Reward> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerRewardProgramDetailsQuery.Reward {
            var typename: String? = null
            // Consumes __typename while it is the next matched key; the loop ends on the first key
            // that is not __typename.
            while (reader.selectName(responseNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // rewind() moves back to the start of the buffered object so the fragment adapter sees
            // every field. This relies on callers wrapping this adapter with obj(true).
            reader.rewind()
            val rewardFields = RewardAdapters.ConversionAdapter.fromJson(reader, customScalarAdapters)
            // The !! throws NullPointerException when the object had no __typename, so that key is
            // required even though the variable starts null.
            return GetCustomerRewardProgramDetailsQuery.Reward(typename!!, rewardFields)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCustomerRewardProgramDetailsQuery.Reward,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields into the same object right after __typename,
            // not as a nested value.
            RewardAdapters.ConversionAdapter.toJson(writer, customScalarAdapters, value.commonReward)
        }

        val responseNames: List<String> = listOf("__typename")
    }

    /**
     * Uses the same two-pass scheme as RewardAdapter, with MenuTemplateContentInfoFragmentAdapter
     * supplying the tier fields.
     */
    internal object CurrentTierAdapter : Adapter<GetCustomerRewardProgramDetailsQuery.CurrentTier> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerRewardProgramDetailsQuery.CurrentTier {
            var typename: String? = null
            while (reader.selectName(responseNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val contentFields = ContentAdapters.MenuTemplateContentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetCustomerRewardProgramDetailsQuery.CurrentTier(typename!!, contentFields)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCustomerRewardProgramDetailsQuery.CurrentTier,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentAdapters.MenuTemplateContentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.commonRewardTier)
        }

        val responseNames: List<String> = listOf("__typename")
    }

    /**
     * Reads one perk entry; id and title may be null, while total and type are required.
     */
    internal object PerkAdapter : Adapter<GetCustomerRewardProgramDetailsQuery.AvailablePerk> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerRewardProgramDetailsQuery.AvailablePerk {
            var id: String? = null
            var title: GetCustomerRewardProgramDetailsQuery.Title? = null
            var total: Double? = null
            var type: RewardTierPerkTypeEnum? = null
            while (true) {
                when (reader.selectName(this.responseNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = TitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // total uses the non-null DoubleAdapter, matching the required Double in
                    // AvailablePerk.
                    2 -> total = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // type is decoded with the perk-type enum adapter, and that adapter's result
                    // is what gets stored.
                    3 -> type = RewardTierPerkTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The !! on total and type throws NullPointerException when either key was
                        // absent, and the exception propagates out of the surrounding list decode
                        // instead of yielding a partial perk.
                        return GetCustomerRewardProgramDetailsQuery.AvailablePerk(
                            id,
                            title,
                            total!!,
                            type!!
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCustomerRewardProgramDetailsQuery.AvailablePerk,
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            // title is written through a buffered, nullable wrapper, matching how fromJson reads
            // it.
            TitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
            writer.name("total")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("type")
            RewardTierPerkTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * Positions 0 to 3 match the cases in fromJson, with type at index 3.
         */
        val responseNames: List<String> = listOf("id", "title", "total", "type")
    }

    /**
     * Pairs __typename with the localized name fields that TemplateAdapters.LocalizedNameAdapter
     * reads from the same object.
     */
    internal object TitleAdapter : Adapter<GetCustomerRewardProgramDetailsQuery.Title> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerRewardProgramDetailsQuery.Title {
            var typename: String? = null
            while (reader.selectName(responseNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding replays the title object from its start so LocalizedNameAdapter can read
            // its fields. PerkAdapter wraps this adapter with obj(true) to make that possible.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return GetCustomerRewardProgramDetailsQuery.Title(typename!!, localized)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCustomerRewardProgramDetailsQuery.Title,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }

        val responseNames: List<String> = listOf("__typename")
    }

    /**
     * Reads the next tier exactly like CurrentTierAdapter, through the same content fragment
     * adapter, but builds a NextTier.
     */
    internal object NextTierAdapter : Adapter<GetCustomerRewardProgramDetailsQuery.NextTier> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerRewardProgramDetailsQuery.NextTier {
            var typename: String? = null
            while (reader.selectName(responseNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val contentFields = ContentAdapters.MenuTemplateContentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GetCustomerRewardProgramDetailsQuery.NextTier(typename!!, contentFields)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCustomerRewardProgramDetailsQuery.NextTier,
        ) {
            // Writing __typename first and then the fragment fields gives the same flat object
            // that fromJson reads.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ContentAdapters.MenuTemplateContentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.commonRewardTier)
        }

        val responseNames: List<String> = listOf("__typename")
    }
}

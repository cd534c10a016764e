/*
 * Defines the Apollo query that fetches the signed-in user's reward programs: points, current
 * tier, next tier, available perks and the reward's brand and country. The query has no variables,
 * so the id, name and document are fixed, and serializeVariables writes nothing.
 * GetRewardsQueryResponseAdapter parses the JSON response into the nested Data classes below.
 * rootField describes the same selection set for Apollo's cache.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.GetRewardsQueryResponseAdapter
import app.graphql.selections.RewardsProgramSelections
import app.graphql.types.QueryType
import app.graphql.types.RewardTierPerkTypeEnum
import app.order.CommonBrandFields
import app.order.Localized

class GetRewardsQuery(
) : Query<GetRewardsQuery.Data> {

    companion object {
        const val OPERATION_ID = "a6dcb6272e2b99502e301d12c3ec5604344379ffe9304e3654c938ea6f1d1e4c"
        const val OPERATION_NAME = "getRewards"

        /**
         * Every fragment the query spreads is appended to the same string, because GraphQL only
         * resolves spreads against fragments sent in that document. CommonReward is included
         * because commonBrandFields spreads it inside rewards.
         */
        fun getQueryDocument(): String =
            "query getRewards { currentRewardProgramsDetailsByAuth { reward { id conversionName { en ar tr } brand { __typename ...commonBrandFields country { id name { __typename ...localized } flagPhoto } } } currentPoints pointsToNextTier currentTier { id title { __typename ...localized } color logoUrl } availablePerks { id title { __typename ...localized } total type } nextTier { id title { __typename ...localized } requiredPoints } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = getQueryDocument()

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty on purpose, since the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun adapter(): Adapter<Data> {
        // obj() wraps the shared response adapter so it reads a JSON object. Field names and
        // nullability are decided there, not by the Data classes.
        return GetRewardsQueryResponseAdapter.CurrentRewardProgramsAdapter.obj()
    }

    /**
     * The root is named "data" on the Query type and takes its fields from
     * RewardsProgramSelections. Those fields should match the document string, or cached reads and
     * writes won't line up with network results.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        QueryType.type
    ).selections(RewardsProgramSelections.rewardsProgramFields).build()

    // The query has no variables, so all instances are equal
    override fun equals(other: Any?): Boolean = other != null && other::class == GetRewardsQuery::class

    /**
     * Every instance returns the class hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = GetRewardsQuery::class.hashCode()

    /**
     * A null list and an empty list stay distinct here.
     */
    data class Data(val currentRewardProgramsDetailsByAuth : List<CurrentRewardProgramsDetailsByAuth>?) : Query.Data

    data class CurrentRewardProgramsDetailsByAuth(
        val reward : Reward?,
        val currentPoints: Int?,
        val pointsToNextTier : Int?,
        val currentTier : CurrentTier?,
        val availablePerks : List<AvailablePerk>?,
        val nextTier : NextTier?
    )

    /**
     * conversionName selects en, ar and tr directly rather than through the localized fragment.
     * Only en is non-null.
     */
    data class Reward(val id : String, val conversionName: ConversionName?, val brand : Brand)
    data class ConversionName(val en : String, val ar: String?, val tr : String?)
    /**
     * __typename is kept because the document requests it next to each fragment spread.
     */
    data class Brand(val __typename : String, val country: Country?, val commonBrandFields :  CommonBrandFields)
    data class Country(val id : String, val name  : CountryName, val flagPhoto : String?)
    data class CountryName(val __typename : String, val localized : Localized)
    data class CurrentTier(val id : String, val title : TierTitle, val color : String?, val logoUrl: String)
    data class TierTitle(val __typename : String, val localized : Localized)
    data class AvailablePerk(val id: String?, val title : PerkTitle?, val total: Double, val type : RewardTierPerkTypeEnum)
    data class PerkTitle(val __typename : String, val localized : Localized)
    data class NextTier(val id : String, val title : NextTierTitle, val requiredPoints : Double)
    data class NextTierTitle(val __typename : String, val localized : Localized)
}

/*
 * Defines an Apollo Kotlin query that fetches a customer's reward program details for one country.
 * The query object holds the countryId variable and writes it to JSON through a variables adapter.
 * It also gives Apollo the operation id, the name and the document text. The response is parsed by
 * CountryRewardsDataAdapter into the nested data classes below, and rootField ties that response
 * to the Query type through prebuilt selections.
 */
package app.graphql2

import app.graphql.adapters.GetRewardsByCountryQueryVariablesAdapter
import app.graphql.adapters.RewardProgramAdapters
import app.graphql.selections.RewardProgramSelections
import app.graphql.types.QueryType
import app.graphql.types.RewardTierPerkTypeEnum
import app.order.CommonBrandFields
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

/**
 * countryId fills the required $countryId ID! variable; as a data class, two queries for the same
 * country compare equal.
 */
data class GetRewardsByCountryQuery(
    val countryId: String
) : Query<GetRewardsByCountryQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Delegates writing the variables object, holding countryId, to the generated adapter; any
        // IOException from the writer propagates to the caller.
        GetRewardsByCountryQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so it reads and writes a JSON object, building Data from the
     * response's data field.
     */
    override fun adapter(): Adapter<Data> = RewardProgramAdapters.CountryRewardsDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(RewardProgramSelections.selections)
        .build()

    /**
     * The list itself is nullable, so a null response and an empty list are distinct cases callers
     * must handle.
     */
    data class Data(
        val customerRewardProgramDetailsByCountry: List<CustomerRewardProgramDetails>?
    ) : Query.Data

    /**
     * Mirrors one element of customerRewardProgramDetailsByCountry; every field is nullable,
     * matching the selection set.
     */
    data class CustomerRewardProgramDetails(
        val reward: Reward?,
        val currentPoints: Int?,
        val pointsToNextTier: Int?,
        val currentTier: CurrentTier?,
        val availablePerks: List<AvailablePerk?>?,
        val nextTier: NextTier?
    )

    data class Reward(
        val id: String,
        val conversionName: ConversionName?,
        val brand: Brand,
    )

    /**
     * The typename is kept alongside the localized fragment data, matching the document's spread
     * of that fragment.
     */
    data class ConversionName(
        val __typename: String,
        val localized: Localized,
    )

    /**
     * The brand fields come from the commonBrandFields fragment spread in the document.
     */
    data class Brand(
        val __typename: String,
        val commonBrandFields: CommonBrandFields,
    )

    data class CurrentTier(
        val id: String,
        val title: CurrentTierTitle,
        val color: String?,
        val logoUrl: String,
        val requiredPoints: Double
    )

    data class CurrentTierTitle(
        val typename: String,
        val localized: Localized,
    )

    /**
     * The list elements themselves are nullable, but total and type are always present in each
     * perk.
     */
    data class AvailablePerk(
        val id: String?,
        val title: PerkTitle?,
        val total: Double,
        val type: RewardTierPerkTypeEnum
    )

    data class PerkTitle(
        val typename: String,
        val localized: Localized
    )

    data class NextTier(
        val id: String,
        val title: NextTierTitle,
        val requiredPoints: Double,
        val logoUrl: String
    )

    data class NextTierTitle(
        val typename: String,
        val localized: Localized
    )

    companion object {
        const val OPERATION_ID: String = "cfd6ef0dd4619cbacf4b33888192775e19c6936a7eada592f668db2da48af38e"

        /**
         * The document declares the localized, CommonReward and commonBrandFields fragments, and
         * CommonReward is spread only inside commonBrandFields' rewards.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getRewardsByCountry(\$countryId: ID!) { customerRewardProgramDetailsByCountry(countryId: \$countryId) { reward { id conversionName { __typename ...localized } brand { __typename ...commonBrandFields } } currentPoints pointsToNextTier currentTier { id title { __typename ...localized } color logoUrl requiredPoints } availablePerks { id title { __typename ...localized } total type } nextTier { id title { __typename ...localized } requiredPoints logoUrl } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"

        /**
         * This must match the operation name declared in the document text, getRewardsByCountry.
         */
        const val OPERATION_NAME: String = "getRewardsByCountry"
    }
}

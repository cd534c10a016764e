/*
 * Defines an Apollo GraphQL query that fetches credit-enabled discovery brands for one country
 * around a given location. The runtime sends the text from document(), writes the two variables
 * through serializeVariables, and reads the JSON reply into Data with the adapter from adapter().
 * rootField() gives the same response shape as compiled selections. Each returned entry pairs a
 * nearby-branch count and distance with redemption figures and a Brand that carries the shared
 * commonBrandFields fragment.
 */
package app.graphql2

import app.graphql.adapters.BrandDiscoveryAdapters
import app.graphql.adapters.CountryLocationInputAdapter
import app.graphql.selections.BrandsSelections
import app.graphql.types.GisLocationInput
import app.graphql.types.QueryType
import app.order.CommonBrandFields
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class GetDiscoveryBrandsQuery(val countryId: String, val location: GisLocationInput) : com.apollographql.apollo3.api.Query<app.graphql2.GetDiscoveryBrandsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = document

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // The document declares both variables non-null (ID! and GISLocationInput!), which matches
        // the non-null constructor properties passed here as this.
        CountryLocationInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = BrandDiscoveryAdapters.CreditEnabledCountriesAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(BrandsSelections.selections).build()

    data class Data(val brandsDiscoveryCreditEnabledByCountryId: List<DiscoveryBrand>?) : com.apollographql.apollo3.api.Query.Data

    /**
     * nearByBranchesCount and distance are nullable, so a reply may omit them, while both
     * redemption counts and the brand are typed as always present.
     */
    data class DiscoveryBrand(val nearByBranchesCount: Int?,
            val distance: Double?,
            val brandRedemptionLimit: Int,
            val redeemedForBrand: Int,
            val brand: Brand)

    data class Brand(val __typename: String, val commonBrandFields: CommonBrandFields)

    companion object {
        const val OPERATION_ID: String = "9f76af80689b27a702be1a3adc263bdb450ebfea545402f9555741a80ce069b4"
        const val OPERATION_NAME: String = "getDiscoveryBrands"

        /**
         * This is a getter, so the string is rebuilt on each access. ${'$'} puts a literal dollar
         * sign before each variable name. The fragments follow the query because commonBrandFields
         * spreads localized and CommonReward.
         */
        val document: String
            get() = "query getDiscoveryBrands(${'$'}countryId: ID!, ${'$'}location: GISLocationInput!) { brandsDiscoveryCreditEnabledByCountryId(countryId: ${'$'}countryId, location: ${'$'}location) { nearByBranchesCount distance brandRedemptionLimit redeemedForBrand brand { __typename ...commonBrandFields } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"
    }
}

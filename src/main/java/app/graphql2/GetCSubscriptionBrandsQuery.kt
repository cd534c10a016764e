/*
 * Describes a GraphQL query for subscription brands in one country, filtered by optional search
 * text and language, placed relative to a GIS location, and paged. Apollo's Query contract uses
 * id, name and document to identify and send the operation, and serializeVariables to write the
 * constructor values. It uses adapter to parse the reply into the nested Data classes.
 */
package app.graphql2

import app.graphql.adapters.CSubscriptionBrandsAdapters
import app.graphql.adapters.SearchInputAdapter
import app.graphql.selections.SubscriptionBrandsQuery
import app.graphql.types.AvailableLanguage
import app.graphql.types.GisLocationInput
import app.graphql.types.QueryType
import app.graphql.types.RefreshPagingInput
import app.order.CommonBrandFields
import app.order.PagingFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Only countryId and location are required. The other three default to Optional.Absent, so callers
 * may leave them out, matching the nullable variables in the document.
 */
data class GetCSubscriptionBrandsQuery(
    val countryId: String,
    val searchText: Optional<String> = Optional.Absent,
    val searchTextLanguage: Optional<AvailableLanguage> = Optional.Absent,
    val location: GisLocationInput,
    val paging: Optional<RefreshPagingInput> = Optional.Absent,
) : Query<GetCSubscriptionBrandsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun adapter(): Adapter<Data> {
        return CSubscriptionBrandsAdapters.CSubscriptionBrandsDataAdapter.obj()
    }

    /**
     * SearchInputAdapter receives this whole query instance, so any new constructor parameter must
     * be written there as well.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SearchInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The selection tree comes from SubscriptionBrandsQuery.root rather than from
     * OPERATION_DOCUMENT, so editing the query text leaves it unchanged.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type)
            .selections(SubscriptionBrandsQuery.root).build()
    }

    /**
     * The label is GetCSubscriptionBrands, not the class name.
     */
    override fun toString(): String {
        return "GetCSubscriptionBrands(countryId=" + countryId + ", searchText=" + searchText +
            ", searchTextLanguage=" + searchTextLanguage + ", location=" + location + ", paging=" + paging + ")"
    }

    companion object {
        const val OPERATION_ID: String =
            "ddec5c46e1043f9a2f88a75ba4b9aca6662aec441e13e16f7a4542706ddba763"
        const val OPERATION_NAME: String = "getCSubscriptionBrands"
        /**
         * Dollar signs are escaped so Kotlin doesn't read them as string templates. The text ends
         * with every fragment it spreads, including localized and CommonReward, which
         * commonBrandFields uses in turn.
         */
        val OPERATION_DOCUMENT: String =
            "query getCSubscriptionBrands(\$countryId: ID!, \$searchText: String, \$searchTextLanguage: AvailableLanguage, \$location: GISLocationInput!, \$paging: RefreshPagingInput) { getCSubscriptionBrands(countryId: \$countryId, searchText: \$searchText, searchTextLanguage: \$searchTextLanguage, location: \$location, paging: \$paging) { paging { __typename ...pagingFields } brandList { brand { __typename ...commonBrandFields } activePlanCount nearestBranchDistance } } }  fragment pagingFields on RefreshPaging { page prePage nextPage totalPages perPage total }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"
    }

    data class Data(
        val subscriptionBrands: SubscriptionBrands?,
    ) : Query.Data

    data class SubscriptionBrands(
        val pagingValue: Paging?,
        val brandListValue: List<BrandItem?>?,
    )

    data class Paging(
        val __typename: String,
        val pagingFields: PagingFields
    )

    /**
     * Every field is nullable, as are the list and its entries in SubscriptionBrands, so readers
     * must handle a missing brand or count.
     */
    data class BrandItem(
        val brandValue: Brand?,
        val activePlanCountValue: Int?,
        val nearestBranchDistanceValue: Double?
    )

    data class Brand(
        val __typename: String,
        val commonBrandFields: CommonBrandFields
    )
}

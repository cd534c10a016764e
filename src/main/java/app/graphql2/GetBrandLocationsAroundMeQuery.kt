/*
 * Describes one GraphQL query that asks the server for brand locations near a point. It can also
 * send a radius, filters, a country id and an omitRadius flag. Apollo calls serializeVariables to
 * write the variables and runs the response through adapter() to build a Data tree. The nested
 * data classes match the selection set in query one-to-one. rootField gives Apollo the same
 * selections for cache work, so it has to stay in step with the query text.
 */
package app.graphql2

import app.graphql.adapters.SearchLocationInputAdapter
import app.graphql.adapters.StoreLocationsAdapters
import app.graphql.selections.BrandLocationsQuery
import app.graphql.types.BrandLocationFilters
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.GisLocationInput
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.QueryType
import app.graphql.types.TagStatus
import app.order.CommonBrandFields
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

/**
 * Optional lets a caller tell an omitted variable apart from an explicit null. How each case is
 * written to JSON is decided by SearchLocationInputAdapter.
 */
data class GetBrandLocationsAroundMeQuery(
    val location: GisLocationInput,
    val radius: Optional<Double?> = Optional.Absent,
    val filters: Optional<BrandLocationFilters?> = Optional.Absent,
    val countryId: Optional<String?> = Optional.Absent,
    val omitRadius: Optional<Boolean?> = Optional.Absent,
) : Query<GetBrandLocationsAroundMeQuery.Data> {
    /**
     * Returns the fixed operation hash, which Apollo can send in place of the full document when
     * persisted queries are used.
     */
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return query
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    /**
     * Variable writing is delegated whole to SearchLocationInputAdapter, which receives this query
     * instance and reads its fields.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        SearchLocationInputAdapter
            .toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the shared adapter so the response object is read between begin and end object
     * markers.
     */
    override fun adapter(): Adapter<Data> {
        return StoreLocationsAdapters.BrandLocationsAroundMeAdapter.obj()
    }

    /**
     * The field is named "data" on QueryType so its selections line up with the top level of the
     * response.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type)
            .selections(BrandLocationsQuery.brandLocationsSelections)
            .build()
    }

    /**
     * The list itself is non-null, but any element may be null and must be checked by callers.
     */
    data class Data(
        val getBrandLocationsAroundMe: List<BrandLocation?>,
    ) : Query.Data

    /**
     * Nullability follows the query's schema: availableFulfillments holds non-null values while
     * currentAvailableFulfillments may contain nulls. tags is a nullable list of non-null entries,
     * and icons allows nulls at both levels.
     */
    data class BrandLocation(
        val id: String,
        val name: Name?,
        val storeStatus: BrandLocationStoreStatus?,
        val acceptingOrders: Boolean,
        val distance: Double?,
        val allowDeliverToCar: Boolean?,
        val timeZoneIdentifier: String,
        val hasCounterService: Boolean?,
        val discoveryCreditAvailable: Boolean,
        val availableFulfillments: List<OrderFulfillmentTypeEnum>,
        val currentAvailableFulfillments: List<OrderFulfillmentTypeEnum?>,
        val address: Address,
        val brand: Brand,
        val tags: List<Tag>?,
        val icons: List<Icon?>?,
        val branchStatusInfo: BranchStatusInfo?,
    )

    /**
     * Each `{ __typename ...localized }` selection gets its own class, which is why Name_,
     * Description, IconUrl and StatusDescription share this shape.
     */
    data class Name(
        val __typename: String,
        val localized: Localized,
    )

    data class Address(
        val longitude: Double,
        val latitude: Double,
    )

    data class Brand(
        val __typename: String,
        val commonBrandFields: CommonBrandFields,
    )

    data class Tag(
        val id: String,
        val name: Name_,
        val description: Description,
        val backgroundColor: String?,
        val textColor: String?,
        val iconUrl: IconUrl?,
        val status: TagStatus,
    )

    /**
     * The trailing underscore keeps the tag's name class separate from the location's Name.
     */
    data class Name_(
        val __typename: String,
        val localized: Localized,
    )

    data class Description(
        val __typename: String,
        val localized: Localized,
    )

    data class IconUrl(
        val __typename: String,
        val localized: Localized,
    )

    data class Icon(
        val url: String?,
        val sortOrder: Int?,
    )

    data class BranchStatusInfo(
        val statusDescription: StatusDescription?,
    )

    data class StatusDescription(
        val __typename: String,
        val localized: Localized,
    )

    /**
     * Changing the query text without changing OPERATION_ID, the adapters and the selections makes
     * them disagree.
     */
    companion object {
        const val OPERATION_ID: String = "e22fac01123e0e20428083548d84122e0c332bbeee6fe1ecb1335299d21a4e5e"

        // ${'$'} puts a literal dollar sign into the string without starting a Kotlin template.
        // The three fragments at the end must stay in the text because the selection set spreads
        // them. omitRadius is given a default of false, so the server treats an omitted value as
        // false.
        val query: String
            get() = "query getBrandLocationsAroundMe(${'$'}location: GISLocationInput!, ${'$'}radius: Float, ${'$'}filters: BrandLocationFilters, ${'$'}countryId: ID, ${'$'}omitRadius: Boolean = false ) { getBrandLocationsAroundMe(location: ${'$'}location, radius: ${'$'}radius, filters: ${'$'}filters, countryId: ${'$'}countryId, omitRadius: ${'$'}omitRadius) { id name { __typename ...localized } storeStatus acceptingOrders distance allowDeliverToCar timeZoneIdentifier hasCounterService discoveryCreditAvailable availableFulfillments currentAvailableFulfillments address { longitude latitude } brand { __typename ...commonBrandFields } tags { id name { __typename ...localized } description { __typename ...localized } backgroundColor textColor iconUrl { __typename ...localized } status } icons { url sortOrder } branchStatusInfo { statusDescription { __typename ...localized } } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"

        const val OPERATION_NAME: String = "getBrandLocationsAroundMe"
    }
}

/*
 * Defines a GraphQL query that loads one brand location by its id, plus nested data classes that
 * mirror the shape of the selected response. The companion holds the query text and name, which
 * document() and name() return, and an id returned by id(). serializeVariables writes the branchId
 * variable. adapter() turns the JSON response into Data, and rootField() describes the same
 * selection tree as a compiled field.
 */
package w2

import app.graphql.selections.BrandLocationQuery
import app.graphql.types.BrandLocationFacilityType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import app.graphql.adapters.BranchInputAdapter
import app.graphql.adapters.LocationAdapters
import app.order.CommonBrandFields
import app.order.Localized

/**
 * branchId is the only variable, and it fills the non-null $branchId argument declared in the
 * query text.
 */
data class BranchInfoQuery(
    val branchId: String
) : Query<BranchInfoQuery.Data> {

    /**
     * brandLocation is nullable, so callers must be ready for a null result for a given id.
     */
    data class Data (
        val brandLocation: BrandLocation2?
    ) : Query.Data

    /**
     * Property names carry Value, List and Flag suffixes that the GraphQL field names (id, name,
     * availableFulfillments, and so on) do not, so the adapter must map each selected field onto
     * these names.
     */
    data class BrandLocation2 (
        val idValue: String,
        val nameValue: Name?,
        val availableFulfillmentsList: List<OrderFulfillmentTypeEnum>,
        val allowDeliverToCarFlag: Boolean?,
        val contactList: List<Contact>?,
        val addressField: Address2,
        val timeZoneIdentifierValue: String,
        val openingsValue: Openings,
        val facilitiesList: List<Facility>?,
        val brandValue: Brand
    )

    /**
     * __typename is selected next to the localized fragment, and Localized holds that fragment's
     * en, tr and ar strings.
     */
    data class Name (
        val `__typename`: String,
        val localized: Localized
    )

    data class Contact (
        val name: String?,
        val phone: String,
        val ext: String?,
        val isPrimary: Boolean
    )

    data class Address2 (
        val latitudeValue: Double,
        val longitudeValue: Double,
        val streetValue: String,
        val cityValue: City?
    )

    data class City (
        val name: CityName
    )

    data class CityName (
        val `__typename`: String,
        val localized: Localized
    )

    /**
     * The query requests openings with numberOfDaysToScan set to 1. Both the list elements and
     * each slot's begin and end are nullable, so consumers must skip nulls.
     */
    data class Openings (
        val pickup: List<PickupSlot?>,
        val delivery: List<DeliverySlot?>,
        val expressDelivery: List<ExpressDeliverySlot?>,
        val car: List<CarSlot?>
    )

    /**
     * The four slot classes share one shape but stay separate types, one for each openings list.
     */
    data class PickupSlot (
        val beginValue: DateTime?,
        val endValue: DateTime?
    )

    data class DeliverySlot (
        val beginValue: DateTime?,
        val endValue: DateTime?
    )

    data class ExpressDeliverySlot (
        val beginValue: DateTime?,
        val endValue: DateTime?
    )

    data class CarSlot (
        val beginValue: DateTime?,
        val endValue: DateTime?
    )

    data class Facility (
        val id: String,
        val type: BrandLocationFacilityType
    )

    /**
     * CommonBrandFields holds the commonBrandFields fragment, whose rewards in turn use the
     * CommonReward fragment.
     */
    data class Brand (
        val `__typename`: String,
        val commonBrandFields: CommonBrandFields
    )

    companion object {
        const val OPERATION_ID: String = "efe0c0b5c869577a9211a0a52be8c796c166e760549cb3ab59f90e969ae574aa"
        const val OPERATION_NAME: String = "branchInfo"

        // ${'$'} yields a literal dollar sign, so $branchId reaches the server instead of being
        // read as a Kotlin template; the fragment definitions follow the operation in the same
        // string.
        val OPERATION_DOCUMENT: String
            get() = "query branchInfo(${'$'}branchId: ID!) { brandLocation(id: ${'$'}branchId) { id name { __typename ...localized } availableFulfillments allowDeliverToCar contact { name phone ext isPrimary } address { latitude longitude street city { name { __typename ...localized } } } timeZoneIdentifier openings(numberOfDaysToScan: 1) { pickup { begin end } delivery { begin end } expressDelivery { begin end } car { begin end } } facilities { id type } brand { __typename ...commonBrandFields } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun id() = OPERATION_ID

    /**
     * obj() wraps the Data adapter so it reads the top-level response object.
     */
    override fun adapter(): Adapter<BranchInfoQuery.Data> =
        LocationAdapters.BrandLocationAdapter.obj()

    /**
     * The root field is named data and typed as the Query type; its child selections come from
     * brandLocationRootSelections and must match the query text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type)
        .selections(BrandLocationQuery.brandLocationRootSelections)
        .build()

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is passed in, so the input adapter can read branchId from it.
        BranchInputAdapter.toJson(writer, customScalarAdapters, this)
    }
}

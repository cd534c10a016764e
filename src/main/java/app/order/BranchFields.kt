/*
 * Holds one branch's data as an Apollo fragment result: location, hero photo, brand, fulfillment
 * options, delivery radii and live store status. The nested classes mirror the shape of the query.
 * Those carrying __typename wrap either a Localized value or shared brand fields. The code only
 * holds data and computes nothing.
 */
package app.order

import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.NewFulfillmentType
import app.graphql.types.OrderFulfillmentTypeEnum
import com.apollographql.apollo3.api.Fragment

/**
 * availableFulfillments holds only non-null entries, but currentAvailableFulfillments may contain
 * nulls, so callers must skip those entries.
 */
data class BranchFields(
    val id: String,
    val name: Name?,
    val address: Address2,
    val heroPhoto: String,
    val brand: Brand,
    val availableFulfillments: List<OrderFulfillmentTypeEnum>,
    val currentAvailableFulfillments: List<OrderFulfillmentTypeEnum?>,
    val deliveryRadius: Double,
    val discoveryCreditAvailable: Boolean,
    val expressDeliveryRadius: Double,
    val branchStatusInfo: BranchStatusInfo?
): Fragment.Data {
        data class Name(val __typename: String, val localized: Localized)

        /**
         * Longitude is declared first, so positional destructuring such as val (a, b) yields
         * longitude, then latitude.
         */
        data class Address2(
            val longitude: Double,
            val latitude: Double
        )
        data class Brand(val __typename: String, val commonBrandFields: CommonBrandFields)

        /**
         * Every field is nullable, and the busy list may also hold null entries, so readers must
         * handle status that is missing at each level.
         */
        data class BranchStatusInfo(
            val statusByFulfillmentType: List<StatusByFulfillmentType>?,
            val status: BrandLocationStoreStatus?,
            val fulfillmentDescription: FulfillmentDescription?,
            val statusDescription: StatusDescription?,
            val busyStatusByFulfillmentType: List<BusyStatusByFulfillmentType?>?
        )

        /**
         * Either side may be absent, so a known type can carry an unknown status.
         */
        data class StatusByFulfillmentType(
            val fulfillmentType: NewFulfillmentType?,
            val status: BrandLocationStoreStatus?
        )

        data class FulfillmentDescription(
            val __typename: String,
            val localized: Localized
        )

        data class StatusDescription(val __typename: String, val localized: Localized)

        /**
         * isBusy is nullable, so an unknown value stays distinct from false.
         */
        data class BusyStatusByFulfillmentType(
            val isBusy: Boolean?,
            val fulfillmentType: NewFulfillmentType?
        )
}

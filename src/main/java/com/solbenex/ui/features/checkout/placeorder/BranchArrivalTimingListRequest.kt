/*
 * Parameters for listing a branch's arrival times; an empty branchId is rejected before any
 * repository call.
 */
package com.solbenex.ui.features.checkout.placeorder

import app.graphql.types.OrderFulfillmentTypeEnum

data class BranchArrivalTimingListRequest(
    val branchId: String,
    val fulfillmentType: OrderFulfillmentTypeEnum,
    val countryId: String
)

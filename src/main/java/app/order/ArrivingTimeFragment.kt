/*
 * Immutable snapshot of an order's arrival timing; most fields are nullable, so consumers must
 * handle absent values.
 */
package app.order

import app.graphql.types.OrderFulfillmentTypeEnum
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

/**
 * Only the id is guaranteed present; every other value may be null.
 */
data class ArrivingTimeFragment(
    val id: String,
    val orderSetId: String?,
    val branchId: String?,
    val countryId: String?,
    val fulfillmentType: OrderFulfillmentTypeEnum?,
    val orderSetCreationTime: DateTime?,
    val selectedOption: Int?,
    val arrivalTime: DateTime?,
    val arrived: Boolean?
) : Fragment.Data

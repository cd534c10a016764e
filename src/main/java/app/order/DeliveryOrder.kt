/*
 * Delivery distance and estimated time, either of which may be absent.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class DeliveryOrder(
    val distance: Double?,
    val estimatedTime: Double?
) : Fragment.Data

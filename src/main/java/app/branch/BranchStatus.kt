/*
 * Maps each branch status to an Int: string resource ids for closed and busy states.
 */
package app.branch

import com.solbenex.R

enum class BranchStatus(val value: Int) {
    /**
     * Unknown and Open hold plain numbers, not resource ids.
     */
    Unknown(-1),
    Open(0),
    Closed(R.string.branch_availability_closed_text),
    Closing(R.string.branches_branch_closing),
    /**
     * Closed and Busy variants for the same fulfillment type share one string resource.
     */
    ClosedForPickup(R.string.home_fulfillment_pickup),
    ClosedForCar(R.string.home_fulfillment_car),
    ClosedForDelivery(R.string.home_fulfillment_delivery),
    ClosedForExpress(R.string.home_fulfillment_express),
    Busy(R.string.branch_availability_busy_text),
    BusyForPickup(R.string.home_fulfillment_pickup),
    BusyForCar(R.string.home_fulfillment_car),
    BusyForDelivery(R.string.home_fulfillment_delivery),
    BusyForExpress(R.string.home_fulfillment_express)
}

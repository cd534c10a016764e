/*
 * Models the fulfillment choices a user can pick (pickup, car, delivery and express delivery) as
 * data classes under one sealed base. Each subclass reports a fixed numeric kind and decides from
 * its own fields whether the choice is complete. Deselecting clears the selection and, where the
 * subclass holds one, the chosen address or car. The selection, ETA and branch status are
 * overridden by each subclass's constructor properties, so reads and writes use the subclass
 * values rather than the ones passed to the base.
 */
package app.fulfillment

import app.branch2.BranchStatus
import app.graphql2.CarsQuery
import com.telvinia.address.Address

sealed class FulfillmentItem(
    open var isSelected: Boolean,
    open var eta: String,
    open var status: BranchStatus,
) {
    /**
     * The isCar, isDelivery and isExpress checks compare this value against companion constants,
     * so each subclass must return its own KIND.
     */
    abstract val kind: Int
    /**
     * Every shown subclass replaces this 0 with its KIND_CODE, which equals its KIND.
     */
    open val kindCode: Int get() = 0

    /**
     * False unless a subclass can tell that its choice is complete.
     */
    open val isReady: Boolean get() = false

    val isCar get() = kind == CarItem.KIND
    val isDelivery get() = kind == DeliveryItem.KIND
    val isExpress get() = kind == ExpressDeliveryItem.KIND

    /**
     * Writes through the overridden property, so the subclass's isSelected is the one cleared.
     */
    open fun deselect() {
        isSelected = false
    }

    /**
     * Pickup needs nothing further, so isReady is always true; the "" eta given to the base is
     * never read, since eta is overridden.
     */
    data class PickupItem(
        val branchName: String,
        val brandName: String,
        override var isSelected: Boolean = false,
        override var status: BranchStatus = BranchStatus.Unknown,
        override var eta: String,
    ) : FulfillmentItem(isSelected, "", status) {
        companion object {
            const val KIND_CODE = 1
            const val KIND = 1
        }

        override val kindCode: Int get() = KIND_CODE
        override val kind: Int get() = KIND

        override val isReady: Boolean get() = true

        /**
         * Only Busy and Closed count; Unknown or any other status gives false.
         */
        val isBusyOrClosed get() = status == BranchStatus.Busy || status == BranchStatus.Closed
    }

    data class DeliveryItem(
        var address: Address? = null,
        val deliveryFee: String = "",
        val minimumOrderValue: Double? = null,
        val minimumOrderText: String,
        override var isSelected: Boolean = false,
        override var status: BranchStatus = BranchStatus.Unknown,
        var isValidForDelivery: Boolean = false,
        override var eta: String,
    ) : FulfillmentItem(isSelected, "", status) {
        companion object {
            const val KIND_CODE = 3
            const val KIND = 3
        }

        override val kindCode: Int get() = KIND_CODE
        override val kind: Int get() = KIND

        /**
         * A null address gives false, and so does an address whose isDeliverable is false;
         * isValidForDelivery is not consulted.
         */
        override val isReady: Boolean get() = hasAddress && address?.isDeliverable == true

        val hasAddress: Boolean get() = address != null
        val isBusyOrClosed get() = status == BranchStatus.Busy || status == BranchStatus.Closed
        /**
         * Dropping the address means a later reselect starts not ready until an address is set
         * again.
         */
        override fun deselect() {
            super.deselect()
            address = null
        }
    }

    data class ExpressDeliveryItem(
        var address: Address? = null,
        val deliveryFee: String = "",
        val minimumOrderValue: Double? = null,
        val minimumOrderText: String,
        override var isSelected: Boolean = false,
        override var status: BranchStatus = BranchStatus.Unknown,
        var isValidForDelivery: Boolean = false,
        override var eta: String,
    ) : FulfillmentItem(isSelected, "", status) {
        companion object {
            const val KIND_CODE = 4
            const val KIND = 4
        }

        override val kindCode: Int get() = KIND_CODE
        override val kind: Int get() = KIND

        override val isReady: Boolean get() = hasAddress && address?.isDeliverable == true

        /**
         * Private here, while DeliveryItem exposes it; readiness follows the same rule.
         */
        private val hasAddress: Boolean get() = address != null
        val isBusyOrClosed get() = status == BranchStatus.Busy || status == BranchStatus.Closed

        override fun deselect() {
            super.deselect()
            address = null
        }
    }

    data class CarItem(
        var car: CarsQuery.CarItem? = null,
        val branchName: String,
        val brandName: String,
        override var isSelected: Boolean = false,
        override var status: BranchStatus = BranchStatus.Unknown,
        override var eta: String,
    ) : FulfillmentItem(isSelected, "", status) {
        companion object {
            const val KIND_CODE = 2
            const val KIND = 2
        }
        override val kindCode: Int get() = KIND_CODE
        override val kind: Int get() = KIND

        /**
         * Ready once a car is set; branch status plays no part.
         */
        override val isReady: Boolean get() = car != null

        /**
         * Clearing car makes isReady false again.
         */
        override fun deselect() {
            super.deselect()
            car = null
        }

        val isBusyOrClosed: Boolean get() = status == BranchStatus.Busy || status == BranchStatus.Closed
    }

}

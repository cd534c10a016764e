/*
 * Maps home-screen model values to localized strings, colors and resource ids through the
 * localizedContext of its LocalizedContextWrapper base. Address labels, item-count wording, popup
 * and error texts, branch availability and order status badges each turn a model value into a
 * resource here. Order status badges read two lookup tables built at construction. Background
 * colors fall back to a default resource when the given string is empty.
 */
package com.telvinia.home.data

import android.content.Context
import com.telvinia.address.Address
import com.telvinia.core.resource.LocalizedContextWrapper
import com.telvinia.home.OrderStatus
import com.solbenex.R
import app.feed.OrderStatusViewItem
import app.home.model.BranchAvailabilityStatus

class HomeResourceProvider(context: Context) : LocalizedContextWrapper(context) {

    /**
     * The when has no else branch, so a new Address subtype stops this from compiling until it is
     * handled here; only customer addresses show their own title.
     */
    fun getAddressLabel(address: Address): String {
        return when (address) {
            is Address.CurrentLocationAddress -> getCurrentLocationText()
            is Address.CustomerLocationAddress -> address.title
            is Address.RecentLocationAddress -> getRecentLocationText()
        }
    }

    fun getItemCountText(quantity: Int): String {
        // Any quantity above one picks the plural text, while 1, 0 and negative values all get the
        // singular text: 3 gives plural_item_text, and 0 gives single_item_text.
        return if (quantity > 1) {
            localizedContext.getString(R.string.plural_item_text)
        } else {
            localizedContext.getString(R.string.single_item_text)
        }
    }

    /**
     * Both values fill the format arguments of first_item_summary in this order, and the count
     * arrives already as a String.
     */
    fun formatFirstItemSummary(firstOrderItemName: String, totalItemsInOrder: String) =
        localizedContext.getString(
            R.string.first_item_summary,
            firstOrderItemName,
            totalItemsInOrder
        )

    fun getTryAgainText(): String {
        return localizedContext.getString(R.string.home_try_again)
    }

    fun getUpdatePopupTitle(): String = localizedContext.getString(R.string.update_popup_title)

    fun getUpdatePopupDescription(): String = localizedContext.getString(R.string.update_popup_description)

    fun getUpdatePopupPrimaryText(): String = localizedContext.getString(R.string.update_popup_primary_text)

    fun getUpdatePopupSecondaryText(): String = localizedContext.getString(R.string.update_popup_secondary_text)

    fun getNearbyServerErrorText(): String {
        return localizedContext.getString(R.string.home_nearby_server_error)
    }

    fun getNoShopNearbyText(): String {
        return localizedContext.getString(R.string.home_no_shop_nearby)
    }

    fun getChangeLocationText(): String {
        return localizedContext.getString(R.string.home_change_location)
    }

    fun getEmptyStateIconRes(): Int = R.drawable.empty_state_icon

    fun getEmptyStateTitleRes(): Int = R.drawable.empty_state_title

    fun getSearchHintText() = localizedContext.getString(R.string.search_hint_text)

    fun resolveBackgroundColor(backgroundColor: String) =
        resolveColor(backgroundColor, R.color.default_background)

    private fun getRecentLocationText(): String {
        return localizedContext.getString(R.string.sheet_recent_location)
    }

    private fun getCurrentLocationText(): String {
        return localizedContext.getString(R.string.sheet_current_location)
    }

    private fun resolveColor(color: String, defaultResourceId: Int): String {
        // An empty string means no color was supplied, so the default color int becomes hex:
        // 0xFF112233 gives "#ff112233", alpha first and in lowercase. Any non-empty value is
        // returned unchanged.
        return if (color.isEmpty()) {
            "#${Integer.toHexString(localizedContext.getColor(defaultResourceId))}"
        } else {
            color
        }
    }

    /**
     * Statuses other than Closed and Busy give an empty string, so they get no label.
     */
    fun getAvailabilityText(status: BranchAvailabilityStatus): String {
        return when (status) {
            BranchAvailabilityStatus.Closed -> localizedContext.getString(R.string.availability_closed_text)
            BranchAvailabilityStatus.Busy -> localizedContext.getString(R.string.availability_busy_text)
            else -> ""
        }
    }

    fun getAvailabilityColor(status: BranchAvailabilityStatus): Int {
        return when (status) {
            // Busy shares the unavailable color with Closed, and every other status gets the
            // active color.
            BranchAvailabilityStatus.Closed, BranchAvailabilityStatus.Busy -> R.color.availability_unavailable
            else -> R.color.availability_active
        }
    }

    /**
     * The badge's iconId takes the background drawable from statusColorIds, and its title takes
     * the string from statusTitleIds; a status missing from either map falls back to UNSET_ID.
     */
    fun getOrderStatusBadge(orderStatus: OrderStatus): OrderStatusViewItem {
        val titleId = statusTitleIds[orderStatus] ?: UNSET_ID
        val colorId = statusColorIds[orderStatus] ?: UNSET_ID

        return OrderStatusViewItem(
            iconId = colorId,
            title = localizedContext.getString(titleId)
        )
    }

    /**
     * Both maps list the same six statuses, so a status added to only one would leave its title
     * and background unpaired.
     */
    private val statusTitleIds = mapOf(
        OrderStatus.Placed to R.string.order_status_placed,
        OrderStatus.Accepted to R.string.order_status_accepted,
        OrderStatus.Preparing to R.string.order_status_preparing,
        OrderStatus.Ready to R.string.order_status_ready,
        OrderStatus.OutForDelivery to R.string.order_status_out_for_delivery,
        OrderStatus.Delayed to R.string.order_status_delayed,
    )

    private val statusColorIds = mapOf(
        OrderStatus.Placed to R.drawable.order_status_placed_background,
        OrderStatus.Accepted to R.drawable.order_status_accepted_background,
        OrderStatus.Preparing to R.drawable.order_status_preparing_background,
        OrderStatus.Ready to R.drawable.order_status_ready_background,
        OrderStatus.OutForDelivery to R.drawable.order_status_out_for_delivery_background,
        OrderStatus.Delayed to R.drawable.order_status_delayed_background,
    )

    private companion object {
        @Deprecated("")
        const val UNSET_ID = -1
    }
}

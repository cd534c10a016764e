/*
 * Produces localized home screen texts and order status view items from string and drawable
 * resources. Each method picks a resource by its input and formats it through the localized
 * context. Two maps link each order status to its title and its icon.
 */
package com.solbenex.cofe.ui.home

import android.content.Context
import app.graphql.types.WalletInfoBarOptions
import com.telvinia.home.OrderStatus
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as BaseResourceProvider

class HomeStringProvider(
    context: Context
) : BaseResourceProvider(context) {

    fun discoveryBannerText(
        showInfoBar: WalletInfoBarOptions?,
        discoveryAmountText: String
    ) = when (showInfoBar) {
        // Only the public reminder formats discoveryAmountText into its text; a null or any other
        // option yields an empty string.
        WalletInfoBarOptions.PUBLIC_REMINDER -> localizedContext.getString(R.string.home_discovery_banner_public, discoveryAmountText)
        WalletInfoBarOptions.REMAINING_REMINDER -> localizedContext.getString(R.string.home_discovery_banner_remaining)
        WalletInfoBarOptions.ADDED_REMINDER -> localizedContext.getString(R.string.home_discovery_banner_added)
        else -> ""
    }

    fun itemCountText(quantity: Int): String {
        // Example: quantity 2 gives the plural text, while 1, 0 or a negative value gives the
        // single text.
        return if (quantity > 1) {
            localizedContext.getString(R.string.home_cart_plural_item_text)
        } else {
            localizedContext.getString(R.string.home_cart_single_item_text)
        }
    }

    fun greetingText(name: String = ""): String {
        // With the default empty name, the logged-out greeting is used.
        return if (name.isEmpty()) {
            localizedContext.getString(R.string.home_greeting_logged_out)
        } else {
            localizedContext.getString(R.string.home_greeting_logged_in, name)
        }
    }

    fun statusItem(orderStatus: OrderStatus): OrderStatusViewItem {
        // The title resource is resolved to a string here, while the icon is passed on as a raw
        // drawable id.
        val titleResId = titleResIds[orderStatus] ?: NO_VALUE
        val iconResId = iconResIds[orderStatus] ?: NO_VALUE

        return OrderStatusViewItem(
            title = localizedContext.getString(titleResId),
            iconId = iconResId
        )
    }

    /**
     * Covers five statuses; statusItem reads this map and iconResIds with the same keys.
     */
    private val titleResIds: Map<OrderStatus, Int> = mapOf(
        OrderStatus.Placed to R.string.home_order_status_placed,
        OrderStatus.Accepted to R.string.home_order_status_accepted,
        OrderStatus.Preparing to R.string.home_order_status_preparing,
        OrderStatus.Ready to R.string.home_order_status_ready,
        OrderStatus.OutForDelivery to R.string.home_order_status_out_for_delivery,
    )

    private val iconResIds: Map<OrderStatus, Int> = mapOf(
        OrderStatus.Placed to R.drawable.ic_order_status_placed,
        OrderStatus.Accepted to R.drawable.ic_order_status_accepted,
        OrderStatus.Preparing to R.drawable.ic_order_status_preparing,
        OrderStatus.Ready to R.drawable.ic_order_status_ready,
        OrderStatus.OutForDelivery to R.drawable.ic_order_status_out_delivery,
    )

    private companion object {
        private const val NO_VALUE = -1
    }
}

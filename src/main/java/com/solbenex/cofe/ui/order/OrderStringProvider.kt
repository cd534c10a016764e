/*
 * Builds display text for the order, tracking and product screens by looking up string resources
 * through localizedContext, which comes from the LocalizedContextWrapper base under its alias.
 * Most methods fill one format argument and convert numbers with toString, so no locale number
 * formatting is applied here. A few methods choose between resources: the status mapping, the
 * express ETA fallback, the min/max selection and the plural count.
 */
package com.solbenex.cofe.ui.order

import android.content.Context
import com.telvinia.core.ext.formatDuration
import com.solbenex.R
import com.solbenex.cofe.ui.order.model.OrderStatus
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedStringProvider

class OrderStringProvider(context: Context) : LocalizedStringProvider(context) {

    fun getPaymentLabel(): String = localizedContext.getString(R.string.orders_product_payment_label)

    fun getPlacedTimeText(orderPlacedTime: String): String =
        localizedContext.getString(R.string.order_tracking_placed_time_pm, orderPlacedTime)

    /**
     * Shows only the paid units because the free quantity is subtracted first. For example,
     * productQuantity 5 with freeQuantity 2 formats "3". If the free quantity exceeds the product
     * quantity, the text carries a negative number.
     */
    fun getSelectedQuantityText(productQuantity: Int, freeQuantity: Int): String =
        localizedContext.getString(R.string.place_order_selected_product_quantity, (productQuantity - freeQuantity).toString())

    fun getOrderTrackingTitle(): String = localizedContext.getString(R.string.order_tracking_title)

    /**
     * vat.toString() uses Kotlin's Double form, so a VAT of 5 shows as "5.0" rather than "5", with
     * a dot whatever the locale.
     */
    fun getVatText(vat: Double): String = localizedContext.getString(R.string.place_order_vat, vat.toString())

    fun getPastOrdersCount(): String = localizedContext.getString(R.string.orders_past_count)

    fun getPendingOrdersCount(): String = localizedContext.getString(R.string.orders_pending_count)

    fun getReorderMoreText(firstOrderItemName: String, totalItemsInOrder: String): String =
        localizedContext.getString(R.string.home_reorder_more, firstOrderItemName, totalItemsInOrder)

    fun getRewardBeansExtraText(beanCount: Int): String =
        localizedContext.getString(R.string.place_order_reward_beans_extra, beanCount.toString())

    fun getRewardBeansLabel(): String = localizedContext.getString(R.string.place_order_reward_beans)

    /**
     * Several statuses share a resource: Rejected and Cancelled both read orders_order_cancelled,
     * and Delivered and Completed both read the completed string. Any status not listed falls to
     * the else branch and yields an empty string.
     */
    fun getOrderStatusText(currentStatus: OrderStatus): String = when (currentStatus) {
        OrderStatus.Placed -> localizedContext.getString(R.string.orders_order_placed)
        OrderStatus.Accepted -> localizedContext.getString(R.string.orders_order_accepted)
        OrderStatus.Rejected -> localizedContext.getString(R.string.orders_order_cancelled)
        OrderStatus.Preparing -> localizedContext.getString(R.string.orders_order_preparing)
        OrderStatus.Prepared -> localizedContext.getString(R.string.orders_order_prepared)
        OrderStatus.WaitingForCourier -> localizedContext.getString(R.string.orders_order_waiting_for_courier)
        OrderStatus.OutForDelivery -> localizedContext.getString(R.string.orders_order_out_for_delivery)
        OrderStatus.ReadyForPickup -> localizedContext.getString(R.string.orders_order_ready_for_pickup)
        OrderStatus.Dispatched -> localizedContext.getString(R.string.store_order_state_dispatched)
        OrderStatus.Delivered, OrderStatus.Completed -> localizedContext.getString(R.string.order_detail_order_status_complete)
        OrderStatus.Cancelled -> localizedContext.getString(R.string.orders_order_cancelled)
        OrderStatus.Delayed -> localizedContext.getString(R.string.orders_order_delayed)
        OrderStatus.Initiated -> localizedContext.getString(R.string.orders_order_initiated)
        else -> ""
    }

    fun getPendingTrackOrderText(): String = localizedContext.getString(R.string.orders_pending_track_order)

    fun getProductValidationText(min: Int): String =
        localizedContext.getString(R.string.item_product_validation_text, min.toString())

    fun getVoucherValueText(voucherName: String): String =
        localizedContext.getString(R.string.place_order_voucher_value, voucherName)

    fun getGotItButtonText(): String = localizedContext.getString(R.string.button_gotit)

    fun getGenericErrorText(): String = localizedContext.getString(R.string.common_server_error)

    fun getArrivalPopupDescription(): String =
        localizedContext.getString(R.string.ordertracking_arrival_popup_description)

    fun getArrivalPopupTitle(): String = localizedContext.getString(R.string.ordertracking_arrival_popup_title)

    /**
     * arrivalTime is inserted as a bare integer, and no unit is added here.
     */
    fun getArrivalTimeText(arrivalTime: Int): String =
        localizedContext.getString(R.string.order_tracking_arrival_time, arrivalTime.toString())

    fun getNeedHelpChatText(): String = localizedContext.getString(R.string.order_need_help_chat_with_us)

    fun getCollectBeansText(beans: Int): String = localizedContext.getString(R.string.collect_beans, beans.toString())

    fun getCompletedOrderText(): String = localizedContext.getString(R.string.order_store_completed_order)

    fun getCountryInfoText(countryName: String): String =
        localizedContext.getString(R.string.order_country_info, countryName)

    fun getCurbsideTitle(): String = localizedContext.getString(R.string.branches_curbside_title)

    /**
     * count only selects the plural form for the current locale. It is not passed as a format
     * argument, so the resource text cannot embed the number through this call.
     */
    fun getCurrentOrdersText(count: Int): String =
        localizedContext.resources.getQuantityString(R.plurals.order_store_current_order, count)

    fun getDiscoveryCreditTitle(discoveryCredit: Double): String =
        localizedContext.getString(R.string.discovery_credit_off_title, discoveryCredit.toString())

    /**
     * Only a strictly positive time is formatted with formatDuration. Zero or a negative value
     * falls back to the localized default ETA text, so both branches fill the same template.
     */
    fun getExpressEtaText(time: Long): String =
        if (time > 0) {
            localizedContext.getString(R.string.order_tracking_express_eta_text, formatDuration(time))
        } else {
            localizedContext.getString(R.string.order_tracking_express_eta_text, getExpressDefaultValue())
        }

    fun getOptionPriceText(price: String): String =
        localizedContext.getString(R.string.order_detail_item_option_price_text, price)

    fun getProductNoteText(note: String): String = localizedContext.getString(R.string.orders_product_note_text, note)

    /**
     * Picks one of three templates by which bounds are given. Min 1 with max 3 uses the min-max
     * text, min 1 alone uses the min-only text, and max 3 alone uses the max-only text. With
     * neither bound it returns an empty string.
     */
    fun getMinMaxText(min: Int? = null, max: Int? = null): String =
        if (min != null && max != null) {
            localizedContext.getString(R.string.item_product_min_max_text, min.toString(), max.toString())
        } else if (min != null) {
            localizedContext.getString(R.string.item_product_min_text, min.toString())
        } else if (max != null) {
            localizedContext.getString(R.string.item_product_max_text, max.toString())
        } else {
            ""
        }

    fun getProductTitleText(date: String): String = localizedContext.getString(R.string.orders_product_title, date)

    fun getOrderEndText(): String = localizedContext.getString(R.string.order_end_text)

    fun getOrderIdText(orderId: String): String =
        localizedContext.getString(R.string.order_tracking_order_id_text, orderId)

    fun getOrderNoteText(): String = localizedContext.getString(R.string.order_tracking_order_note)

    /**
     * With the default empty orderNumber the template is filled with "", leaving only its fixed
     * wording.
     */
    fun getOrderNumberText(orderNumber: String = ""): String =
        localizedContext.getString(R.string.orders_order_number, orderNumber)

    /**
     * Fallback used by getExpressEtaText when the time is not positive.
     */
    private fun getExpressDefaultValue() = localizedContext.getString(R.string.order_tracking_express_default_value)

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

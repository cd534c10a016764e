/*
 * Turns Firebase push payloads into CofeNotification values ready to post. buildFromNotification
 * serves messages that carry a notification block. buildOrderArrivalNotification serves data-only
 * order-arrival messages and adds one action button whose tap goes to ArrivedReceiver as a
 * broadcast. Both methods read fields from the data map using the companion's keys, build an
 * immutable PendingIntent that opens CofeActivity with a deep-link URI, and attach a channel
 * description. resolveType turns the data category string into a NotificationType, and that type's
 * int value becomes the notification id.
 */
package com.solbenex.cofe.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.google.firebase.messaging.RemoteMessage

class NotificationBuilder(
    private val context: Context,
) {
    fun buildFromNotification(
        firebaseNotification: RemoteMessage.Notification,
        data: Map<String, String>,
    ): CofeNotification {
        // A missing title or body becomes an empty string, so the result never holds null text.
        val title = firebaseNotification.title.orEmpty()
        val body = firebaseNotification.body.orEmpty()
        // Only the channel id can come from the payload, falling back to the string resource;
        // title and description always come from the order channel resources, whatever the
        // category.
        val channel = NotificationChannelInfo(
            id = firebaseNotification.channelId ?: context.getString(R.string.firebase_notification_channel),
            title = context.getString(R.string.notification_order_channel_title),
            description = context.getString(R.string.notification_order_channel_description),
        )
        // A null or unmatched category gives UNKNOWN, so the id becomes -1.
        val type = resolveType(data[categoryKey])
        // DeeplinkUriResolver derives the URI from the data map; it becomes the intent data that
        // CofeActivity receives when the notification is tapped.
        val deepLinkUri = DeeplinkUriResolver.resolveData(data)
        val intent = Intent(context, CofeActivity::class.java)
        intent.data = deepLinkUri
        // The request code is the current time truncated to Int, so notifications built in
        // different milliseconds get separate PendingIntents and one does not overwrite another
        // with the same intent.
        val clickIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE,
        )
        // The id is the type's int value, so every notification of one type carries the same id,
        // for example 103 for all subscription reminders.
        return CofeNotification(
            id = type.value,
            title = title,
            body = body,
            clickIntent = clickIntent,
            notificationChannel = channel,
            actions = emptyList(),
        )
    }

    /**
     * Expects data with orderSetId, title and description; each missing key becomes an empty
     * string rather than failing.
     */
    fun buildOrderArrivalNotification(data: Map<String, String>): CofeNotification {
        val value = data["orderSetId"].orEmpty()
        val title = data[titleKey].orEmpty()
        val description = data[descriptionKey].orEmpty()

        // The order id rides as an extra so the receiver knows which order the arrival tap refers
        // to; with no orderSetId it is an empty string.
        val arrivedIntent = Intent(context, ArrivedReceiver::class.java).apply {
            putExtra("KEY_NOTIFICATION_ORDER_ID", value)
        }
        val arrivedClickIntent = PendingIntent.getBroadcast(
            context,
            System.currentTimeMillis().toInt(),
            arrivedIntent,
            PendingIntent.FLAG_IMMUTABLE,
        )
        // Always enabled; this is the only action either builder attaches.
        val arrivedAction = NotificationAction(
            title = context.getString(R.string.notification_order_arrival_reminder_action_title),
            isEnabled = true,
            clickIntent = arrivedClickIntent,
        )
        // Unlike buildFromNotification, the channel id here is fixed and never taken from the
        // payload.
        val channel = NotificationChannelInfo(
            id = "orderChannelId",
            title = context.getString(R.string.notification_order_channel_title),
            description = context.getString(R.string.notification_order_channel_description),
        )
        val deepLinkUri = Uri.parse("sampleapp://app.example/home/order?id=$value")
        val intent = Intent(context, CofeActivity::class.java)
        intent.data = deepLinkUri
        val clickIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE,
        )
        // The id is always 123 here, independent of the data's category value.
        return CofeNotification(
            id = NotificationType.ORDER_ARRIVAL_REMINDER.value,
            title = title,
            body = description,
            clickIntent = clickIntent,
            notificationChannel = channel,
            actions = listOf(arrivedAction),
        )
    }

    /**
     * Matching is exact and case-sensitive. Several distinct subscription categories collapse into
     * SUBSCRIPTION_REMINDER, and categories listed in knownCategories without a branch here, such
     * as "ORDER", also give UNKNOWN.
     */
    private fun resolveType(category: String?): NotificationType {
        return when (category) {
            orderArrivalType -> NotificationType.ORDER_ARRIVAL_REMINDER
            "SUBSCRIPTION_FINISH_REMINDER" -> NotificationType.SUBSCRIPTION_REMINDER
            "SUBSCRIPTION_PURCHASE" -> NotificationType.SUBSCRIPTION_PURCHASE
            subscriptionAutoRenewalPurchaseSuccessType -> NotificationType.SUBSCRIPTION_AUTO_RENEWAL_PURCHASE
            subscriptionAutoRenewalReminderType -> NotificationType.SUBSCRIPTION_AUTO_RENEWAL_REMINDER
            "MARKETPLACE_ORDER_DETAIL" -> NotificationType.STORE_ORDER_DETAIL
            "MARKETPLACE_PRODUCT_DETAIL" -> NotificationType.STORE_PRODUCT_DETAIL
            "MARKETPLACE_HOME" -> NotificationType.STORE_HOME
            "MARKETPLACE_CATEGORY" -> NotificationType.STORE_CATEGORY
            "MARKETPLACE_BRAND" -> NotificationType.STORE_BRAND
            "MARKETPLACE_CART" -> NotificationType.STORE_CART
            "MARKETPLACE_WISHLIST" -> NotificationType.STORE_WISHLIST
            branchType -> NotificationType.BRANCH
            "SUBSCRIPTION_ALL_CUPS_CONSUMED_FAST_REMINDER" -> NotificationType.SUBSCRIPTION_REMINDER
            "SUBSCRIPTION_ALL_CUPS_CONSUMED_REMINDER" -> NotificationType.SUBSCRIPTION_REMINDER
            "SUBSCRIPTION_LOW_CUP_COUNTS_REMINDER" -> NotificationType.SUBSCRIPTION_REMINDER
            "SUBSCRIPTION_EXPIRY_DATE_NEAR_REMINDER" -> NotificationType.SUBSCRIPTION_REMINDER
            "SUBSCRIPTION_EXPIRED_TODAY_REMINDER" -> NotificationType.SUBSCRIPTION_REMINDER
            "SUBSCRIPTION_EXPIRED_3_DAYS_LATER_REMINDER" -> NotificationType.SUBSCRIPTION_REMINDER
            "SUBSCRIPTION_EXPIRED_7_DAYS_LATER_REMINDER" -> NotificationType.SUBSCRIPTION_REMINDER
            "SUBSCRIPTION_EXPIRED_15_DAYS_LATER_REMINDER" -> NotificationType.SUBSCRIPTION_REMINDER
            "SUBSCRIPTION_EXPIRED_30_DAYS_LATER_REMINDER" -> NotificationType.SUBSCRIPTION_REMINDER
            else -> NotificationType.UNKNOWN
        }
    }

    companion object {
        /**
         * Public so other classes can compare categories against it; resolveType maps it to
         * BRANCH.
         */
        const val branchType = "BRANCH"

        /**
         * Public because RemoteMessageMapper compares data-only categories against it to choose
         * the order-arrival path.
         */
        const val orderArrivalType = "ORDER_CUSTOMER_ARRIVAL"
        private const val subscriptionAutoRenewalReminderType = "SUBSCRIPTION_AUTO_RENEWAL_REMINDER"
        private const val subscriptionAutoRenewalPurchaseSuccessType = "SUBSCRIPTION_AUTO_RENEWAL_PURCHASE_SUCCESS"
        private const val subscriptionAutoRenewalPurchaseFailureType = "SUBSCRIPTION_AUTO_RENEWAL_PURCHASE_FAILURE"
        /**
         * Category strings the companion exposes as recognised. It holds more entries than
         * resolveType maps, so membership here does not guarantee a specific NotificationType.
         */
        val knownCategories = listOf(
            "ORDER",
            orderArrivalType,
            "SUBSCRIPTION_FINISH_REMINDER",
            "SUBSCRIPTION_PURCHASE",
            subscriptionAutoRenewalPurchaseSuccessType,
            subscriptionAutoRenewalReminderType,
            subscriptionAutoRenewalPurchaseFailureType,
            "MARKETPLACE_ORDER_DETAIL",
            "MARKETPLACE_PRODUCT_DETAIL",
            "MARKETPLACE_HOME",
            "MARKETPLACE_CATEGORY",
            "MARKETPLACE_BRAND",
            "MARKETPLACE_CART",
            "MARKETPLACE_WISHLIST",
            branchType,
            "MARKETPLACE_WISHLIST",
            "SUBSCRIPTION_ALL_CUPS_CONSUMED_FAST_REMINDER",
            "SUBSCRIPTION_ALL_CUPS_CONSUMED_REMINDER",
            "SUBSCRIPTION_LOW_CUP_COUNTS_REMINDER",
            "SUBSCRIPTION_EXPIRY_DATE_NEAR_REMINDER",
            "SUBSCRIPTION_EXPIRED_TODAY_REMINDER",
            "SUBSCRIPTION_EXPIRED_3_DAYS_LATER_REMINDER",
            "SUBSCRIPTION_EXPIRED_7_DAYS_LATER_REMINDER",
            "SUBSCRIPTION_EXPIRED_15_DAYS_LATER_REMINDER",
            "SUBSCRIPTION_EXPIRED_30_DAYS_LATER_REMINDER",
        )

        /**
         * Keys into the RemoteMessage data map; categoryKey is also read by RemoteMessageMapper.
         */
        const val categoryKey = "category"
        const val titleKey = "title"
        const val descriptionKey = "description"
        const val deeplinkKey = "deeplink"
    }
}

/*
 * Maps branch data into display text, color ids and drawables for the branch screens, reading
 * every string through the localizedContext inherited from the wrapper base class. The methods
 * hold no state of their own and can be called in any order. Status lookups mostly give Closed and
 * Busy their own resources and fall back to an empty string, null, -1 or a neutral color for other
 * statuses. Fulfillment-specific messages put a per-type label from getFulfillmentLabel into a
 * shared template, and the resolve*Color methods turn a blank color string into a hex string from
 * a color resource.
 */
package com.solbenex.cofe.ui.branch

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.telvinia.core.ext.isTrue
import com.telvinia.home.FulfillmentType
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedContextProvider
import com.solbenex.cofe.ui.menu.presentation.NotificationData
import app.branch2.BranchStatus
import app.home.model.BranchAvailabilityStatus
import app.branch2.BranchStatus as SearchBranchStatus

class BranchTextProvider(context: Context) : LocalizedContextProvider(context) {

    /**
     * A blank tag color falls back to white through resolveColor, and a non-empty string is
     * returned unchanged.
     */
    fun resolveTagColor(tagColor: String): String = resolveColor(tagColor, R.color.colorWhite)

    fun resolveBackgroundTagColor(backgroundColor: String): String =
        resolveColor(backgroundColor, R.color.color_background_tag_chip_default)

    fun resolveBackgroundColor(backgroundColor: String): String =
        resolveColor(backgroundColor, R.color.colorWhite)

    /**
     * Open gets the localized open title, and any other status shows the caller's text, so
     * storeStatusText is ignored for open branches.
     */
    fun resolveStoreStatusText(status: BranchStatus, storeStatusText: String): String =
        if (status == BranchStatus.Open) localizedContext.getString(R.string.branches_branch_open_title)
        else storeStatusText

    /**
     * Returns a drawable resource id rather than a Drawable, so callers resolve it themselves.
     */
    fun getSearchButtonBackground(): Int = R.drawable.background_search_button_white

    /**
     * The distance goes into the format string as an Int, while getDistanceInKmText takes a Float
     * for fractional values such as 1.5.
     */
    fun getDistanceText(distance: Int): String =
        localizedContext.getString(R.string.branches_distance_format, distance)

    fun getDistanceInKmText(distance: Float): String =
        localizedContext.getString(R.string.branches_distance_format_in_km, distance)

    fun getDurationText(duration: Int): String =
        localizedContext.getString(R.string.branches_duration_format, duration)

    /**
     * Only Closed and Busy have availability text, and any other status yields an empty string, so
     * an open branch shows no text.
     */
    fun getBranchAvailabilityText(status: BranchAvailabilityStatus) = when (status) {
        BranchAvailabilityStatus.Closed -> localizedContext.getString(R.string.branch_availability_closed_text)
        BranchAvailabilityStatus.Busy -> localizedContext.getString(R.string.branch_availability_busy_text)
        else -> ""
    }

    /**
     * SearchBranchStatus aliases the same BranchStatus class used elsewhere in this file, and this
     * mirrors getBranchAvailabilityText for that enum instead of BranchAvailabilityStatus.
     */
    fun getSearchBranchAvailabilityText(status: SearchBranchStatus) = when (status) {
        SearchBranchStatus.Closed -> localizedContext.getString(R.string.branch_availability_closed_text)
        SearchBranchStatus.Busy -> localizedContext.getString(R.string.branch_availability_busy_text)
        else -> ""
    }

    fun getFulfillmentStatusTitle(
        currentFulfillmentType: FulfillmentType,
        status: BranchStatus
    ): String {
        // For Closed or Busy the title template receives the fulfillment label. For example,
        // Closed with DELIVERY formats the closed title with the delivery label, and other
        // statuses return an empty string before any lookup.
        val titleId = when (status) {
            BranchStatus.Closed -> R.string.branch_info_availability_status_closed_title
            BranchStatus.Busy -> R.string.branch_info_availability_status_busy_title
            else -> return ""
        }

        return localizedContext.getString(titleId, getFulfillmentLabel(currentFulfillmentType))
    }

    /**
     * Open is not listed, so it falls to the else branch and gets midnight_gray, unlike
     * getStatusColor, which gives Open caribbean_dream. Busy shares that same gray.
     */
    fun getStatusTextColor(status: SearchBranchStatus) = when (status) {
        SearchBranchStatus.Closed -> R.color.tart_orange
        SearchBranchStatus.Busy -> R.color.midnight_gray
        SearchBranchStatus.Closing -> R.color.caribbean_dream
        else -> R.color.midnight_gray
    }

    /**
     * Closed and Busy share the disabled text color, and every other status keeps the normal
     * midnight_gray.
     */
    fun getDisabledTextColor(status: BranchAvailabilityStatus) = when (status) {
        BranchAvailabilityStatus.Closed, BranchAvailabilityStatus.Busy ->
            R.color.text_color_branch_disabled
        else ->
            R.color.midnight_gray
    }

    fun getBranchClosedMessage(): String =
        localizedContext.getString(R.string.branches_branch_closed_message)

    /**
     * The ETA is turned into text before formatting, so the placeholder receives a string such as
     * "25" rather than an Int.
     */
    fun getDeliveryEtaText(deliveryEta: Int): String =
        localizedContext.getString(R.string.branch_info_eta, deliveryEta.toString())

    /**
     * Wraps already formatted credit text. getDiscoveryCreditAmountText uses the same resource,
     * but only when credit is available.
     */
    fun getDiscoveryCreditLabel(discoveryCreditText: String): String =
        localizedContext.getString(R.string.branches_discovery_credit, discoveryCreditText)

    fun getFulfillmentFreeText(): String = localizedContext.getString(R.string.fulfillment_free)

    fun getAndLabel(): String = localizedContext.getString(R.string.branches_and)

    fun getCurbsideTitle(): String = localizedContext.getString(R.string.branches_curbside_title)

    fun getDeliveryChipText(): String = localizedContext.getString(R.string.branches_delivery_chip)

    fun getExpressChipText(): String = localizedContext.getString(R.string.branches_express_chip)

    /**
     * Only EXPRESS and CAR have a message, and every other type or null returns null rather than
     * an empty string.
     */
    fun getFulfillmentMessage(currentFulfillmentType: FulfillmentType?): String? {
        val messageId = when (currentFulfillmentType) {
            FulfillmentType.EXPRESS -> R.string.branches_express_message
            FulfillmentType.CAR -> R.string.branches_car_message
            else -> return null
        }

        return localizedContext.getString(messageId)
    }

    fun getPickupLabel(): String = localizedContext.getString(R.string.home_fulfillment_pickup)

    /**
     * Null, which is the default, and any unlisted type both fall to the no-filter title.
     */
    fun getFulfillmentFilterTitle(currentFulfillmentType: FulfillmentType? = null): String {
        val messageId = when (currentFulfillmentType) {
            FulfillmentType.PICKUP -> R.string.branches_pickup_title
            FulfillmentType.DELIVERY -> R.string.branches_delivery_title
            FulfillmentType.CAR -> R.string.branches_car_title
            FulfillmentType.EXPRESS -> R.string.branches_express_title
            else -> R.string.branches_no_filter_title
        }

        return localizedContext.getString(messageId)
    }

    /**
     * Reuses existing strings: CAR shares branches_curbside_title with getCurbsideTitle, and
     * DELIVERY and EXPRESS share the resources behind getDeliveryChipText and getExpressChipText.
     */
    fun getFulfillmentChipLabel(currentFulfillmentType: FulfillmentType): String {
        val labelId = when (currentFulfillmentType) {
            FulfillmentType.PICKUP -> R.string.branches_pickup_chip
            FulfillmentType.DELIVERY -> R.string.branches_delivery_chip
            FulfillmentType.CAR -> R.string.branches_curbside_title
            FulfillmentType.EXPRESS -> R.string.branches_express_chip
            else -> -1
        }

        return localizedContext.getString(labelId)
    }

    fun getAvailabilityStatusText(
        currentFulfillmentType: FulfillmentType,
        status: BranchStatus
    ): String {
        // Uses the same status gate as getFulfillmentStatusTitle but with the body-text resources,
        // so the title and text for one status and type are built the same way.
        val messageId = when (status) {
            BranchStatus.Closed -> R.string.branch_info_availability_status_closed_text
            BranchStatus.Busy -> R.string.branch_info_availability_status_busy_text
            else -> return ""
        }

        return localizedContext.getString(messageId, getFulfillmentLabel(currentFulfillmentType))
    }

    /**
     * Unlike getFulfillmentStatusTitle, this passes no fulfillment label into the string.
     */
    fun getAvailabilityStatusTitle(status: BranchStatus): String {
        val messageId = when (status) {
            BranchStatus.Closed -> R.string.branch_info_availability_closed_title
            BranchStatus.Busy -> R.string.branch_info_availability_busy_title
            else -> return ""
        }

        return localizedContext.getString(messageId)
    }

    /**
     * Returns a drawable id for Closed and Busy, and -1 in place of an id for any other status.
     */
    fun getStatusIcon(status: BranchStatus) = when (status) {
        BranchStatus.Closed -> R.drawable.ic_branch_closed
        BranchStatus.Busy -> R.drawable.ic_branch_busy
        else -> -1
    }

    fun getStatusDescription(status: BranchStatus) = when (status) {
        BranchStatus.Closed -> localizedContext.getString(R.string.branch_info_availability_closed_description)
        BranchStatus.Busy -> localizedContext.getString(R.string.branch_info_availability_busy_description)
        else -> ""
    }

    fun getOpenAllDayText(): String = localizedContext.getString(R.string.branch_info_open_all_day)

    /**
     * The default false gives the open-branch text with the notify icon, and true gives the
     * activated text and icon. Both are wrapped in NotificationData as text plus a drawable id.
     */
    fun getNotificationData(isActivated: Boolean = false) =
        if (isActivated) {
            NotificationData(
                localizedContext.getString(R.string.branch_info_notification_activated_text),
                R.drawable.ic_notifiation_activiated
            )
        } else {
            NotificationData(
                localizedContext.getString(R.string.branch_info_branch_open_text),
                R.drawable.ic_notify
            )
        }

    fun getSecondaryButtonText(): String =
        localizedContext.getString(R.string.branch_info_secondary_button_text)

    fun getNegativeButtonText(): String =
        localizedContext.getString(R.string.delete_account_dialog_negative_button)

    fun getSearchHint(): String = localizedContext.getString(R.string.search_hint_text)

    /**
     * When credit is unavailable, which is the default, an empty string is returned and the amount
     * is ignored.
     */
    fun getDiscoveryCreditAmountText(
        discoveryCreditAmount: String,
        isDiscoveryCreditAvailable: Boolean = false
    ) =
        if (isDiscoveryCreditAvailable) localizedContext.getString(R.string.branches_discovery_credit, discoveryCreditAmount)
        else ""

    /**
     * Only EXPRESS has its own empty-list title, and null or any other type uses the general one.
     * getEmptyListMessage below follows the same rule.
     */
    fun getEmptyListTitle(currentFulfillmentType: FulfillmentType? = null): String {
        val titleId = if (currentFulfillmentType == FulfillmentType.EXPRESS) {
            R.string.branches_empty_list_title_express
        } else {
            R.string.branches_empty_list_title
        }

        return localizedContext.getString(titleId)
    }

    fun getEmptyListMessage(currentFulfillmentType: FulfillmentType? = null): String {
        val messageId = if (currentFulfillmentType == FulfillmentType.EXPRESS) {
            R.string.branches_empty_list_message_express
        } else {
            R.string.branches_empty_list_message
        }

        return localizedContext.getString(messageId)
    }

    fun getOtpLockedNoCallAppText(): String =
        localizedContext.getString(R.string.otp_locked_no_call_app)

    fun getNoMapAppErrorText(): String =
        localizedContext.getString(R.string.no_map_app_error)

    /**
     * Open and Closing share caribbean_dream here, while Busy and any unlisted status get
     * midnight_gray.
     */
    fun getStatusColor(status: BranchStatus) = when (status) {
        BranchStatus.Closed -> R.color.tart_orange
        BranchStatus.Busy -> R.color.midnight_gray
        BranchStatus.Open, BranchStatus.Closing -> R.color.caribbean_dream
        else -> R.color.midnight_gray
    }

    /**
     * ContextCompat.getDrawable returns a nullable Drawable, so callers must handle null.
     */
    fun getUpArrowIcon(): Drawable? = ContextCompat.getDrawable(localizedContext, R.drawable.ic_up_black)

    fun getDownArrowIcon(): Drawable? = ContextCompat.getDrawable(localizedContext, R.drawable.ic_down_black)

    fun getNoMapAppError(): String = localizedContext.getString(R.string.no_map_app_error)

    fun getErrorMessage(): String = localizedContext.getString(R.string.error_unknown)

    /**
     * Supplies the fulfillment name placed into the status title and text templates, and null or
     * an unlisted type gives an empty string.
     */
    private fun getFulfillmentLabel(currentFulfillmentType: FulfillmentType?): String {
        return when (currentFulfillmentType) {
            FulfillmentType.CAR -> localizedContext.getString(R.string.home_fulfillment_car)
            FulfillmentType.DELIVERY -> localizedContext.getString(R.string.home_fulfillment_delivery)
            FulfillmentType.EXPRESS -> localizedContext.getString(R.string.home_fulfillment_express)
            FulfillmentType.PICKUP -> localizedContext.getString(R.string.home_fulfillment_pickup)
            else -> ""
        }
    }

    /**
     * Labels are appended in a fixed order, PICKUP, CAR, DELIVERY, EXPRESS, whatever the list
     * order. Duplicates in the list add nothing extra because each type is checked once with
     * contains.
     */
    fun joinFulfillmentTypes(currentFulfillmentTypes: List<FulfillmentType>): String {
        val builder = StringBuilder()
        if (currentFulfillmentTypes.contains(FulfillmentType.PICKUP).isTrue()) {
            builder.append(localizedContext.getString(R.string.home_fulfillment_pickup))
            builder.append(", ")
        }
        if (currentFulfillmentTypes.contains(FulfillmentType.CAR).isTrue()) {
            builder.append(localizedContext.getString(R.string.home_fulfillment_car))
            builder.append(", ")
        }
        if (currentFulfillmentTypes.contains(FulfillmentType.DELIVERY).isTrue()) {
            builder.append(localizedContext.getString(R.string.home_fulfillment_delivery))
            builder.append(", ")
        }
        if (currentFulfillmentTypes.contains(FulfillmentType.EXPRESS).isTrue()) {
            builder.append(localizedContext.getString(R.string.home_fulfillment_express))
        }
        val result = builder.toString()
        result.replace(',', ' ')
        return result
    }

    // Falls back to the default color resource as a hex string when no color is given.
    private fun resolveColor(color: String, defaultColorId: Int): String {
        // getColor returns a packed ARGB Int and Integer.toHexString prints it unsigned with the
        // alpha byte, so an opaque 0xFF112233 becomes "#ff112233".
        return if (color.isEmpty()) {
            "#" + Integer.toHexString(localizedContext.getColor(defaultColorId))
        } else {
            color
        }
    }
}

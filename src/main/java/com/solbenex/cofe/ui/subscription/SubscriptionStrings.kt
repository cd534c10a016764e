/*
 * Turns subscription, checkout, coupon and history data into display text and resources for
 * screens. Each method resolves a string or drawable through the localized context inherited from
 * the wrapper class, usually filling placeholders with caller values converted to text. A few
 * methods choose between resources: singular or plural wording from a count, a title from a flag,
 * or an error message from a coupon status. The pager-colour method is the one exception: it
 * returns a colour resource id without resolving it, so the caller resolves it. The class keeps no
 * state of its own, so its methods can be called in any order.
 */
package com.solbenex.cofe.ui.subscription

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.solbenex.R
import com.solbenex.cofe.ui.checkout.CouponStatus
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedStringProvider

/**
 * Every string and icon here comes from the inherited localizedContext rather than the raw context
 * passed in, so lookups follow that wrapper's locale.
 */
class SubscriptionStrings(context: Context) : LocalizedStringProvider(context) {

    // Colors repeat cyclically once the index passes the end of the list.
    fun getPagerItemColor(index: Int): Int {
        // The list is rebuilt on each call. Its size of six sets the cycle length.
        val colors = listOf(
            R.color.subscription_pager_item_0,
            R.color.subscription_pager_item_1,
            R.color.subscription_pager_item_2,
            R.color.subscription_pager_item_3,
            R.color.subscription_pager_item_4,
            R.color.subscription_pager_item_5
        )
        // Both branches give the same result for indexes 0 to 5. For example, index 7 gives 7 % 6
        // = 1, which picks subscription_pager_item_1, and index 12 wraps back to item_0.
        return if (index < colors.size) colors[index] else colors[index % colors.size]
    }

    fun getTermsLinkText() = localizedContext.getString(R.string.single_sign_terms_link)

    /**
     * Delegates to the inherited getDefaultErrorMessage, so this text is whatever the base wrapper
     * supplies.
     */
    fun getGenericErrorMessage() = getDefaultErrorMessage()

    /**
     * The count is passed as text before the search term, so the resource's placeholders must take
     * two string arguments in that order.
     */
    fun formatSearchResultTitle(listSize: Int, searchText: String) = localizedContext.getString(
        R.string.subscription_search_result_title,
        listSize.toString(),
        searchText
    )

    fun getSearchResultTitleFirst() = localizedContext.getString(R.string.subscription_search_result_title_first)

    fun formatTotalBrandsAvailable(totalAvailablePlans: Int) = localizedContext.getString(
        R.string.subscription_plans_total_brands_available,
        totalAvailablePlans.toString()
    )

    fun formatDiscountedAmount(amount: String) = localizedContext.getString(
        R.string.subscription_plans_discounted_amount_text,
        amount
    )

    fun getSavedPeriodText() = localizedContext.getString(R.string.subscription_saved_period_text)

    fun getSavedText() = localizedContext.getString(R.string.subscription_saved_text)

    fun formatRemainingSubs(name: String) =
        localizedContext.getString(R.string.subscription_plans_remaining_subs, name)

    /**
     * Only counts above one use the plural resource with the number inserted. For example, 3
     * yields the plural text with "3". Any count of 1, 0 or less falls to the singular resource,
     * which takes no argument.
     */
    fun formatAvailablePlans(plans: Int) =
        if (plans > 1) {
            localizedContext.getString(R.string.subscription_landing_available_plans, plans.toString())
        } else {
            localizedContext.getString(R.string.subscription_landing_available_plan)
        }

    fun formatBranchDistance(distance: String) =
        localizedContext.getString(R.string.subscription_landing_branch_distance, distance)

    fun getSearchHint() = localizedContext.getString(R.string.subscription_landing_search_hint)

    fun formatAccountRemainingText(name: String) =
        localizedContext.getString(R.string.account_subscribed_remaining_text, name)

    /**
     * If totalCups is omitted, the literal "0" is substituted into the second placeholder.
     */
    fun formatSubscribedCups(remainingCups: Int, totalCups: Int = 0) = localizedContext.getString(
        R.string.account_subscribed_remaining_cups,
        remainingCups.toString(),
        totalCups.toString()
    )

    fun formatExpiry(expiryDate: String) =
        localizedContext.getString(R.string.subscription_myplans_item_expiry, expiryDate)

    /**
     * Today's count fills the first placeholder and the daily limit fills the second. Swapping the
     * arguments would swap the numbers on screen.
     */
    fun formatDailyLimit(todayCount: Int, dailyCount: Int) = localizedContext.getString(
        R.string.subscription_myplans_item_daily_limit,
        todayCount.toString(),
        dailyCount.toString()
    )

    fun formatPlanRenew(expiryDate: String) =
        localizedContext.getString(R.string.subscription_myplans_item_plan_renew, expiryDate)

    fun getBrandLockingDialogTitle() = localizedContext.getString(R.string.checkout_brand_locking_dialog_title)

    fun getBrandLockingDialogMessage() =
        localizedContext.getString(R.string.checkout_brand_locking_dialog_message)

    fun formatAutoRenewalCancelDescription(date: String) = localizedContext.getString(
        R.string.subscription_auto_renewal_cancel_description,
        date
    )

    /**
     * ContextCompat.getDrawable returns a nullable Drawable, so callers must handle null.
     */
    fun getUpIcon(): Drawable? = ContextCompat.getDrawable(localizedContext, R.drawable.ic_up_green)

    fun getDownIcon(): Drawable? = ContextCompat.getDrawable(localizedContext, R.drawable.ic_down_green)

    fun formatCartSubscriptionInfo(subscriptionName: String) =
        localizedContext.getString(R.string.cart_subscription_info, subscriptionName)

    fun formatUserCredit(creditValue: String) =
        localizedContext.getString(R.string.user_credit_first, creditValue.toString())

    fun formatOrderCountryInfo(countryName: String) = localizedContext.getString(
        R.string.order_country_info, countryName
    )

    fun formatDetailRemainingCups(remainingCups: Int) = localizedContext.getString(
        R.string.subscription_detail_remaining_cups,
        remainingCups.toString()
    )

    fun formatDetailTitle(productName: String) = localizedContext.getString(
        R.string.subscription_detail_title,
        productName
    )

    /**
     * Unlike its neighbours, this passes the distance as an Int rather than as text, so the
     * resource's placeholder receives a number.
     */
    fun formatDetailDistance(distance: Int) = localizedContext.getString(
        R.string.subscription_detail_distance_format,
        distance
    )

    fun formatDetailDistanceInKm(distance: String) = localizedContext.getString(
        R.string.subscription_detail_distance_format_in_km,
        distance
    )

    fun formatTotalCupsPerMonth(totalCups: Int) = localizedContext.getString(
        R.string.subscription_detail_total_cups_per_month,
        totalCups.toString()
    )

    fun getDetailPeriodText() = localizedContext.getString(R.string.subscription_detail_period_text)

    fun getDetailSaveText() = localizedContext.getString(R.string.subscription_detail_save_text)

    fun formatOrderFrom(brandName: String) =
        localizedContext.getString(R.string.subscription_detail_order_from_text, brandName)

    fun formatCheckoutSubscriptionName(name: String) = localizedContext.getString(
        R.string.subscription_checkout_subscription_name_text,
        name
    )

    /**
     * Double.toString is used, which always writes a dot and at least one decimal regardless of
     * locale. For example, 15.0 becomes "15.0" and 0.15 becomes "0.15".
     */
    fun formatVat(vat: Double) = localizedContext.getString(R.string.subscription_vat, vat.toString())

    /**
     * Both arguments arrive already formatted, so price and period formatting happen at the
     * caller.
     */
    fun formatCheckoutPeriod(price: String, periodLabel: String) = localizedContext
        .getString(R.string.subscription_checkout_period_text, price, periodLabel)

    fun getOrderNotPlaced() = localizedContext.getString(R.string.order_not_placed)

    fun getAutoRenewalSwitchOnText() =
        localizedContext.getString(R.string.subscription_checkout_auto_renewal_switch_on_text)

    fun getAutoRenewalSwitchOffText() =
        localizedContext.getString(R.string.subscription_checkout_auto_renewal_switch_off_text)

    fun formatAutoRenewalDescription(renewalDate: String) = localizedContext.getString(
        R.string.subscription_checkout_auto_renewal_description,
        renewalDate
    )

    /**
     * The arguments are inserted in the order daily limit, subscription name, then period. The two
     * numbers are converted to text first.
     */
    fun formatCheckoutSuccessDescription(
        dailyLimit: Int,
        subscriptionName: String,
        periodLabel: Int
    ) = localizedContext.getString(
        R.string.subscription_checkout_success_popup_description,
        dailyLimit.toString(),
        subscriptionName,
        periodLabel.toString()
    )

    fun getAutoRenewalSwitchedTitle() =
        localizedContext.getString(R.string.subscription_auto_renewal_switched_title)

    fun getAutoRenewalSwitchedDescription() =
        localizedContext.getString(R.string.subscription_auto_renewal_switched_description)

    fun getAutoRenewalTurnedOffTitle() =
        localizedContext.getString(R.string.subscription_checkout_auto_renewal_turned_off_title)

    fun getAutoRenewalTurnedOffDescription() =
        localizedContext.getString(R.string.subscription_checkout_auto_renewal_turned_off_description)

    fun getAutoRenewalTurnedOffSecondaryButton() =
        localizedContext.getString(R.string.subscription_checkout_auto_renewal_turned_off_secondary_button)

    fun getAutoRenewalTurnedOffPrimaryButton() =
        localizedContext.getString(R.string.subscription_checkout_auto_renewal_turned_off_primary_button)

    fun getAutoRenewalRedeemedTitle() =
        localizedContext.getString(R.string.subscription_auto_renewal_redeemed_dialog_title)

    fun getAutoRenewalRedeemedText() =
        localizedContext.getString(R.string.subscription_auto_renewal_redeemed_text)

    fun getBrandLockingDialogPositive() =
        localizedContext.getString(R.string.checkout_brand_locking_dialog_positive)

    fun formatHistoryStartDate(startDate: String) =
        localizedContext.getString(R.string.subscription_history_start_date_text, startDate)

    /**
     * Redeemed cups fill the first placeholder and the total fills the second.
     */
    fun formatTotalRedeemedCups(redeemedCups: Int, totalCups: Int) = localizedContext.getString(
        R.string.subscription_history_total_redeemed_text,
        redeemedCups.toString(),
        totalCups.toString()
    )

    fun formatMenuItemTitle(totalSaved: String) =
        localizedContext.getString(R.string.subscription_menu_item_title_text, totalSaved)

    fun formatHistoryTotalSavingText(totalSaved: String) =
        localizedContext.getString(R.string.subscription_history_total_saving_text, totalSaved)

    fun getHistoryTitle() = localizedContext.getString(R.string.subscription_history_title_text)

    fun formatHistoryTotalSaving(totalSaved: String) =
        localizedContext.getString(R.string.subscription_history_total_saving, totalSaved)

    fun getHistoryEmptyTitle() = localizedContext.getString(R.string.subscription_history_empty_title)

    fun getCheckoutSuccessTitle() =
        localizedContext.getString(R.string.subscription_checkout_success_popup_title)

    fun getCheckoutSuccessButton() =
        localizedContext.getString(R.string.subscription_checkout_success_popup_button)

    fun formatHistoryExpiredDate(expiredDate: String) =
        localizedContext.getString(R.string.subscription_history_expired_date_text, expiredDate)

    fun formatUsageRefundDescription(usageDate: String) = localizedContext.getString(
        R.string.subscription_usage_row_refund_description,
        usageDate
    )

    fun formatUsagePurchaseDescription(usageDate: String) = localizedContext.getString(
        R.string.subscription_usage_row_purchase_description,
        usageDate
    )

    fun formatUsageRowDescription(usageDate: String) = localizedContext.getString(
        R.string.subscription_usage_row_description,
        usageDate
    )

    fun formatUsageExpiryInfo(expiryDate: String) = localizedContext.getString(
        R.string.subscription_usage_expiry_info,
        expiryDate
    )

    fun formatUsageRemainingCups(remainingCups: Int) = localizedContext.getString(
        R.string.subscription_usage_remaining_cups,
        remainingCups.toString()
    )

    /**
     * The threshold is DEFAULT_VALUE, which is 1, so the plural "items" resource is used only for
     * two or more cups. For example, 2 picks items_description, while 1 or 0 picks the singular
     * item_description. Both resources receive the same two arguments.
     */
    fun formatMenuItemsDescription(redeemedCups: Int, totalSaved: String) =
        if (redeemedCups > DEFAULT_VALUE) localizedContext.getString(
            R.string.subscription_menu_items_description_text,
            redeemedCups.toString(),
            totalSaved
        ) else localizedContext.getString(
            R.string.subscription_menu_item_description_text,
            redeemedCups.toString(),
            totalSaved
        )

    /**
     * The when expression only selects a string resource id, and the trailing run resolves that id
     * to text.
     */
    fun getInapplicableCouponError(status: CouponStatus): String = when (status) {
        CouponStatus.InapplicableByRewards -> {
            R.string.checkout_coupon_invalid_rewards_error
        }
        CouponStatus.InapplicableByDiscovery -> {
            R.string.checkout_coupon_invalid_discovery_error
        }
        // These two statuses share one payment-method message.
        CouponStatus.InvalidCouponOrInapplicablePaymentMethod,
        CouponStatus.InapplicableBankOrCardForCoupon -> {
            R.string.voucher_error_inapplicable_payment_method
        }
        CouponStatus.InabilityApplyCoupon -> {
            R.string.checkout_discount_code_error
        }
        CouponStatus.InapplicableByUnknown -> {
            R.string.checkout_coupon_invalid_unknown_error
        }
        else -> R.string.error_invalid_voucher_code
    }.run {
        // Inside run, this is the resource id chosen above.
        localizedContext.getString(this)
    }

    fun formatProductNote(note: String) = localizedContext.getString(
        R.string.orders_product_note_text,
        note
    )

    /**
     * A true flag selects the "not active subscription" title, and false selects the regular
     * subscription title.
     */
    fun getMyPlansTitle(validTotalSaved: Boolean) = if (validTotalSaved) {
        localizedContext.getString(R.string.subscription_myplans_not_active_subscription_title_text)
    } else {
        localizedContext.getString(R.string.subscription_myplans_subscription_title_text)
    }

    /**
     * The name fills the first placeholder and the day count, as text, fills the second.
     */
    fun formatAutoRenewalRenewalDescription(subscriptionName: String, days: Int) = localizedContext.getString(
        R.string.subscription_auto_renewal_renewal_description,
        subscriptionName,
        days.toString()
    )

    fun formatRedeemedLeftDays(days: Int) = localizedContext.getString(
        R.string.subscription_auto_renewal_redeemed_left_days,
        days.toString()
    )

    fun formatTotalSavedBanner(totalSaved: String) = localizedContext.getString(
        R.string.subscription_total_saved_amount_banner_text,
        totalSaved
    )

    fun getRedemptionLimitError() = localizedContext.getString(R.string.error_invalid_voucher_code_redemption_limit)

    fun getCvvTooltip() = localizedContext.getString(R.string.payment_methods_cvv_tooltip)

    companion object {
        // This is the only constant in the class. Within this class it is read only by
        // formatMenuItemsDescription as the singular/plural cut-off.
        private const val DEFAULT_VALUE = 1
    }
}

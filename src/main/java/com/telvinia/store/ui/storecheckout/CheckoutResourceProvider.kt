/*
 * Supplies the checkout screens with localized strings and with colour and drawable resource ids.
 * Every string is read through localizedContext from StoreStrings, so text follows that context's
 * locale. The colour and drawable getters return ids, not resolved values, choosing between two by
 * a boolean. The splitter label uses a Tabby-specific string only when the splitter is a
 * TabbyPaymentSplitter, and the generic splitter label for any other splitter.
 */
package com.telvinia.store.ui.storecheckout

import android.content.Context
import com.telvinia.payment.paymentsplitter.tabby.TabbyPaymentSplitter
import com.solbenex.R
import com.telvinia.store.ui.base.StoreStrings
import payment.PaymentSplitter

class CheckoutResourceProvider(
    context: Context,
) : StoreStrings(context) {

    // DimenRes
    fun getIconResId(): Int = R.drawable.checkout_icon

    // StringRes
    fun getTryAgainLabel(): String = localizedContext.getString(R.string.store_try_again)
    fun getAmountDue(): String = localizedContext.getString(R.string.store_checkout_amount_due)
    fun getCashOnDeliveryFee(): String =
        localizedContext.getString(R.string.store_checkout_cash_on_delivery_fee)
    fun getCofeWallet(): String = localizedContext.getString(R.string.store_checkout_cofe_wallet)
    fun getDiscountLabel(): String = localizedContext.getString(R.string.discount)
    fun getDeliveryFee(): String = localizedContext.getString(R.string.store_checkout_delivery_fee)
    /**
     * CheckoutModelMapper shows this label for delivery options whose charges are zero.
     */
    fun getFreeLabel(): String = localizedContext.getString(R.string.store_checkout_free)
    fun getMissingAddressMessage(): String =
        localizedContext.getString(R.string.store_checkout_missing_address_message)
    fun getMissingAddressTitle(): String =
        localizedContext.getString(R.string.store_checkout_missing_address_title)
    /**
     * Shown by CheckoutModelMapper as the details of Tabby payment items.
     */
    fun getNoFeesLabel(): String = localizedContext.getString(R.string.store_checkout_no_fees)
    fun getOrderTotal(): String = localizedContext.getString(R.string.store_checkout_order_total)
    fun getPaymentErrorMessage(): String =
        localizedContext.getString(R.string.store_checkout_payment_error_message)
    fun getPaymentPendingMessage(): String =
        localizedContext.getString(R.string.store_checkout_payment_pending)
    fun getPaymentFailureTitle(): String =
        localizedContext.getString(R.string.store_checkout_payment_failure)
    fun getSubtotalLabel(): String = localizedContext.getString(R.string.store_checkout_subtotal)
    fun getTabbyButtonTitle(): String =
        localizedContext.getString(R.string.store_checkout_tabby_button_title)
    fun getTabbyFailureMessage(): String =
        localizedContext.getString(R.string.store_checkout_tabby_failure_message)
    fun getTabbyFailureTitle(): String =
        localizedContext.getString(R.string.store_checkout_tabby_failure_title)

    fun getWalletSubtitle(): String =
        localizedContext.getString(R.string.store_checkout_wallet_subtitle)
    fun getWalletTitle(): String = localizedContext.getString(R.string.store_checkout_wallet_title)
    /**
     * credits is already formatted text; CheckoutModelMapper passes the formatted wallet total as
     * the single format argument.
     */
    fun getSwitchTitle(credits: String): String =
        localizedContext.getString(R.string.store_checkout_wallet_switch_title, credits)

    /**
     * vat is inserted as the only format argument of the VAT title.
     */
    fun getVatTitle(vat: String): String =
        localizedContext.getString(R.string.store_checkout_vat_title, vat)

    /**
     * quantity fills the first format argument and productName the second, both as strings.
     */
    fun formatItemQuantity(quantity: String, productName: String): String =
        localizedContext.getString(R.string.store_checkout_item_quantity, quantity, productName)

    /**
     * A promo gives the success colour, otherwise the primary text colour.
     */
    fun getDiscountTextColor(hasPromo: Boolean): Int =
        if (hasPromo) R.color.common_success else R.color.colorTextPrimary
    /**
     * success picks the success colour and failure the danger colour.
     */
    fun getPromoTextColorId(success: Boolean): Int =
        if (success) R.color.common_success else R.color.common_danger

    // IconRes
    fun getErrorIconResId(): Int = R.drawable.checkout_error_icon
    /**
     * Picks the applied or not-applied drawable id from the flag.
     */
    fun getAppliedIconResId(isApplied: Boolean): Int = when {
        isApplied -> R.drawable.applied_icon
        else -> R.drawable.not_applied_icon
    }

    // Tabby
    fun getPaymentSplitterLabel(paymentSplitter: PaymentSplitter): String =
        localizedContext.getString(
            when (paymentSplitter) {
                is TabbyPaymentSplitter -> R.string.store_checkout_tabby_splitter_label
                else -> R.string.payment_splitter_label
            },
        )
}

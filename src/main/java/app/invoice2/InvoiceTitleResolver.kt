/*
 * Picks the display title for an invoice line from string resources. Lookups go through
 * localizedContext from the LocalizedContextWrapper base, and the item type selects the resource.
 */
package app.invoice2

import android.content.Context
import app.invoice.InvoiceItem
import app.invoice.InvoiceItemType
import com.telvinia.core.resource.LocalizedContextWrapper
import com.solbenex.R

class InvoiceTitleResolver(context: Context) : LocalizedContextWrapper(context) {

    /**
     * DeliveryFee has no branch here, so it falls to else along with any unlisted type and gets
     * the fixed text "Unknown".
     */
    fun resolveTitle(invoiceItem: InvoiceItem): String {
        return when (invoiceItem.type) {
            InvoiceItemType.Subtotal -> localizedContext.getString(R.string.invoice_subtotal_title)
            InvoiceItemType.ServiceFee -> localizedContext.getString(R.string.invoice_service_charge_title)
            InvoiceItemType.Total -> localizedContext.getString(R.string.invoice_order_total)
            InvoiceItemType.Voucher -> localizedContext.getString(R.string.invoice_voucher_title)
            InvoiceItemType.Referral -> localizedContext.getString(R.string.invoice_referral_credits_title)
            InvoiceItemType.RewardDiscount -> localizedContext.getString(R.string.invoice_reward_discount_title)
            InvoiceItemType.DiscoveryCredits -> localizedContext.getString(R.string.invoice_discovery_wallet_title)
            InvoiceItemType.AmountDue-> localizedContext.getString(R.string.invoice_amount_due_title)
            InvoiceItemType.Credits -> localizedContext.getString(R.string.invoice_cofe_credits_title)
            InvoiceItemType.GiftCards -> localizedContext.getString(R.string.invoice_gift_card)
            InvoiceItemType.AmountPaid -> localizedContext.getString(R.string.invoice_amount_paid_title)
            // Subscription lines keep the title carried on the item instead of a resource string.
            InvoiceItemType.Subscription -> invoiceItem.title
            else -> "Unknown"
        }
    }
}

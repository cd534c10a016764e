/*
 * Translates the GraphQL invoice component enum into the app's InvoiceItemType so checkout
 * invoices carry only local types; SubscriptionCheckoutMapper calls it once for each invoice
 * component.
 */
package com.solbenex.cofe.ui.subscription.data

import app.graphql.types.InvoiceComponentTypeEnum as InvoiceComponentType
import app.invoice.InvoiceItemType

class InvoiceComponentTypeMapper {

    /**
     * Each listed remote constant has exactly one local counterpart; any constant not listed here
     * falls through the else branch to Unknown instead of throwing.
     */
    fun mapComponentType(remoteInvoiceComponentType: InvoiceComponentType): InvoiceItemType =
        when(remoteInvoiceComponentType) {
            InvoiceComponentType.AMOUNT_DUE -> InvoiceItemType.AmountDue
            InvoiceComponentType.SUBTOTAL -> InvoiceItemType.Subtotal
            InvoiceComponentType.SERVICE_FEE -> InvoiceItemType.ServiceFee
            InvoiceComponentType.VOUCHER -> InvoiceItemType.Voucher
            InvoiceComponentType.REFERRAL -> InvoiceItemType.Referral
            InvoiceComponentType.REWARD_DISCOUNT -> InvoiceItemType.RewardDiscount
            InvoiceComponentType.TOTAL -> InvoiceItemType.Total
            InvoiceComponentType.CREDITS -> InvoiceItemType.Credits
            InvoiceComponentType.GIFT_CARD -> InvoiceItemType.GiftCards
            InvoiceComponentType.DISCOVERY_CREDITS -> InvoiceItemType.DiscoveryCredits
            InvoiceComponentType.AMOUNT_PAID -> InvoiceItemType.AmountPaid
            else -> InvoiceItemType.Unknown
        }
}

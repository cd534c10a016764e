/*
 * Converts a GraphQL invoice component value into the app's InvoiceItemType with a single when
 * expression, falling back to InvoiceItemType.Unknown for any value not listed.
 */
package com.solbenex.cofe.ui.order.data

import app.graphql.types.InvoiceComponentTypeEnum as InvoiceComponentType
import app.invoice.InvoiceItemType

class InvoiceComponentMapper {

    fun mapInvoiceComponentType(remoteInvoiceComponentType: InvoiceComponentType): InvoiceItemType {
        return when (remoteInvoiceComponentType) {
            InvoiceComponentType.AMOUNT_DUE -> InvoiceItemType.AmountDue
            InvoiceComponentType.SUBTOTAL -> InvoiceItemType.Subtotal
            InvoiceComponentType.SERVICE_FEE -> InvoiceItemType.ServiceFee
            InvoiceComponentType.VOUCHER -> InvoiceItemType.Voucher
            InvoiceComponentType.REFERRAL -> InvoiceItemType.Referral
            InvoiceComponentType.REWARD_DISCOUNT -> InvoiceItemType.RewardDiscount
            InvoiceComponentType.TOTAL -> InvoiceItemType.Total
            InvoiceComponentType.CREDITS -> InvoiceItemType.Credits
            // Target names do not always mirror the source: GIFT_CARD maps to the plural
            // GiftCards, and SUBSCRIPTION_DISCOUNT below maps to Subscription, so search by the
            // target constant when tracing a line item.
            InvoiceComponentType.GIFT_CARD -> InvoiceItemType.GiftCards
            InvoiceComponentType.DISCOVERY_CREDITS -> InvoiceItemType.DiscoveryCredits
            InvoiceComponentType.AMOUNT_PAID -> InvoiceItemType.AmountPaid
            InvoiceComponentType.SUBSCRIPTION_DISCOUNT -> InvoiceItemType.Subscription
            else -> InvoiceItemType.Unknown
        }
    }
}

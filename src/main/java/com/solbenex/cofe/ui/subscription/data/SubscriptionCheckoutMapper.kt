/*
 * Converts the checkout query result into a SubscriptionCheckout for display. Subscription fields,
 * checkout labels and terms are flattened into one object; the invoice and auto-renewal blocks go
 * through private helpers, with invoice component types resolved by InvoiceComponentTypeMapper and
 * brand data by BrandMapper. Every missing value is replaced by a default, so mapping does not
 * fail on a partial response.
 */
package com.solbenex.cofe.ui.subscription.data

import app.currency.CurrencyFormatter
import datetime.DateFormatter
import app.graphql2.FetchSubscriptionCheckoutQuery
import app.invoice.InvoiceItem
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.model.AutoRenewal
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckout

class SubscriptionCheckoutMapper(
    private val cofeCurrencyFormatter: CurrencyFormatter,
    private val invoiceItemTypeMapper: InvoiceComponentTypeMapper,
    private val brandMapper: BrandMapper
) {

    /**
     * Created here rather than injected, so every checkout mapper formats dates with its own
     * DateFormatter.
     */
    private val dateFormatter = DateFormatter()

    fun mapCheckout(remoteSubscriptionCheckout: FetchSubscriptionCheckoutQuery.FetchSubscriptionCheckoutData): SubscriptionCheckout =
        SubscriptionCheckout(
            id = remoteSubscriptionCheckout.subscription?.id ?: "",
            name = remoteSubscriptionCheckout.subscription?.name?.localized.toFormattedName(),
            description = remoteSubscriptionCheckout.subscription?.shortDescription?.localized.toFormattedName(),
            brand = brandMapper.mapBrand(remoteSubscriptionCheckout.subscription?.brand?.commonBrandFields),
            period = remoteSubscriptionCheckout.subscription?.period.intOrZero(),
            price = remoteSubscriptionCheckout.subscription?.price.toString().toDoubleOrNull().orZero(),
            priceFormatted = cofeCurrencyFormatter.format(remoteSubscriptionCheckout.subscription?.price),
            totalCupsCount = remoteSubscriptionCheckout.subscription?.totalCupsCount.intOrZero(),
            maxCupsCount = remoteSubscriptionCheckout.subscription?.perOrderMaxCupsCount.intOrZero(),
            savedAmount = cofeCurrencyFormatter.format(remoteSubscriptionCheckout.subscription?.savedLabel?.localized.toFormattedName()),
            vat = remoteSubscriptionCheckout.subscription?.vat.toString().toDoubleOrNull().orZero(),
            productName = remoteSubscriptionCheckout.checkoutLabels?.productName?.localized.toFormattedName(),
            headerTitle = remoteSubscriptionCheckout.checkoutLabels?.mainHeader?.localized.toFormattedName(),
            periodLabel = remoteSubscriptionCheckout.checkoutLabels?.periodLabel?.localized.toFormattedName(),
            termsAndConditionUrl = remoteSubscriptionCheckout.termsAndConditions?.localized.toFormattedName(),
            typeIcon = remoteSubscriptionCheckout.subscription?.subscriptionType?.iconPath.toString(),
            invoice = mapInvoice(remoteSubscriptionCheckout.invoice),
            autoRenewal = mapAutoRenewal(remoteSubscriptionCheckout.autoRenewalStatus)
        )

    /**
     * Null components are dropped and the rest keep their server order. A value that does not
     * parse becomes -1.0: "12.5" gives 12.5, but a null value turns into "null" and gives -1.0,
     * which keeps a missing amount apart from a real zero.
     */
    private fun mapInvoice(remoteSubscriptionInvoice: FetchSubscriptionCheckoutQuery.Invoice?): app.invoice.Invoice =
        app.invoice.Invoice(
            items = remoteSubscriptionInvoice?.components?.filterNotNull()?.map {
                InvoiceItem(
                    type = invoiceItemTypeMapper.mapComponentType(it.type),
                    value = it.value.toString().toDoubleOrNull() ?: -1.0
                )
            } ?: emptyList()
        )

    /**
     * The renewal date is stringified before formatting, so a null date reaches the formatter as
     * "null"; dates are rendered as dd/MM/yyyy. Both flags fall back through orFalse.
     */
    private fun mapAutoRenewal(remoteAutoRenewalStatus: FetchSubscriptionCheckoutQuery.AutoRenewalStatus?): AutoRenewal =
        AutoRenewal(
            isShown = remoteAutoRenewalStatus?.isShow.orFalse(),
            defaultAutoRenewal = remoteAutoRenewalStatus?.defaultValue.orFalse(),
            renewalDate = dateFormatter.format(remoteAutoRenewalStatus?.autoRenewalDate.toString(), "dd/MM/yyyy")
        )
}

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

/**
 * Flattens the checkout query into one model; absent subscription fields become empty strings,
 * zero or false.
 */
class SubscriptionCheckoutMapper(
    private val cofeCurrencyFormatter: CurrencyFormatter,
    private val invoiceItemTypeMapper: InvoiceComponentTypeMapper,
    private val brandMapper: BrandMapper
) {

    /**
     * A formatter owned by this mapper, used only for the auto-renewal date.
     */
    private val dateFormatter = DateFormatter()

    fun mapCheckout(remoteSubscriptionCheckout: FetchSubscriptionCheckoutQuery.FetchSubscriptionCheckout): SubscriptionCheckout =
        SubscriptionCheckout(
            id = remoteSubscriptionCheckout.subscriptionValue?.idValue ?: "",
            title = remoteSubscriptionCheckout.subscriptionValue?.nameValue?.localizedValue.toFormattedName(),
            description = remoteSubscriptionCheckout.subscriptionValue?.shortDescriptionValue?.localizedValue.toFormattedName(),
            brand = brandMapper.mapBrand(remoteSubscriptionCheckout.subscriptionValue?.brandValue?.commonBrandFields),
            period = remoteSubscriptionCheckout.subscriptionValue?.periodValue.intOrZero(),
            price = remoteSubscriptionCheckout.subscriptionValue?.priceValue.toString().toDoubleOrNull().orZero(),
            priceFormatted = cofeCurrencyFormatter.format2(remoteSubscriptionCheckout.subscriptionValue?.priceValue),
            totalCups = remoteSubscriptionCheckout.subscriptionValue?.totalCupsCountValue.intOrZero(),
            cupsPerDay = remoteSubscriptionCheckout.subscriptionValue?.perOrderMaxCupsCountValue.intOrZero(),
            savedAmountFormatted = cofeCurrencyFormatter.format2(remoteSubscriptionCheckout.subscriptionValue?.savedLabelValue?.localizedValue.toFormattedName()),
            vatAmount = remoteSubscriptionCheckout.subscriptionValue?.vatValue.toString().toDoubleOrNull().orZero(),
            productNameLabel = remoteSubscriptionCheckout.checkoutLabelsValue?.productNameValue?.localizedValue.toFormattedName(),
            durationLabel = remoteSubscriptionCheckout.checkoutLabelsValue?.mainHeaderValue?.localizedValue.toFormattedName(),
            validityLabel = remoteSubscriptionCheckout.checkoutLabelsValue?.periodLabelValue?.localizedValue.toFormattedName(),
            termsAndConditions = remoteSubscriptionCheckout.termsAndConditionsValue?.localizedValue.toFormattedName(),
            typeIcon = remoteSubscriptionCheckout.subscriptionValue?.subscriptionTypeValue?.iconPathValue.toString(),
            invoice = mapInvoice(remoteSubscriptionCheckout.invoiceValue),
            autoRenewal = mapAutoRenewal(remoteSubscriptionCheckout.autoRenewalStatusValue)
        )

    /**
     * Maps invoice components in server order, dropping null entries; no invoice gives an empty
     * item list.
     */
    private fun mapInvoice(remoteSubscriptionInvoice: FetchSubscriptionCheckoutQuery.Invoice?): app.invoice.Invoice =
        app.invoice.Invoice(
            items = remoteSubscriptionInvoice?.componentsValue?.filterNotNull()?.map {
                InvoiceItem(
                    type = invoiceItemTypeMapper.mapComponentType(it.typeValue),
                    value = it.valueValue.toString().toDoubleOrNull() ?: -1.0
                )
            } ?: emptyList()
        )

    /**
     * The date goes through the "dd/MM/yyyy" pattern; a null date reaches the formatter as the
     * string "null".
     */
    private fun mapAutoRenewal(remoteAutoRenewalStatus: FetchSubscriptionCheckoutQuery.AutoRenewalStatus?): AutoRenewal =
        AutoRenewal(
            isShow = remoteAutoRenewalStatus?.isShowValue.orFalse(),
            switchValue = remoteAutoRenewalStatus?.defaultValueValue.orFalse(),
            date = dateFormatter.format(remoteAutoRenewalStatus?.autoRenewalDateValue.toString(), "dd/MM/yyyy")
        )
}

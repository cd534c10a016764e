/*
 * Converts the discovery credit query response into CampaignDetails. Each money amount becomes a
 * string using the currency's decimal places, and the expiry becomes a day/month/year string. A
 * missing credit block yields an inactive campaign with defaults.
 */
package com.solbenex.cofe.ui.discovery.data

import app.discovery.CampaignDetails
import app.graphql2.DiscoveryCreditQuery
import app.order.CurrencyFields
import datetime.DateFormatter
import com.telvinia.core.ext.intOrZero
import com.solbenex.helpers.LocalizedTextHelper
import java.util.Locale

class DiscoveryMapper {
    private val formatter = DateFormatter()

    /**
     * The pattern is picked from the currency's decimal places, which are null when no currency
     * fields came back. It is applied under Locale.US rather than the device locale.
     */
    private fun formatAmount(currencyFields: CurrencyFields?, amountValue: Double): String {
        val decimalPlace = currencyFields?.decimalPlace
        val format = LocalizedTextHelper.getLocalizedDecimalFormat(decimalPlace)
        return format.format(Locale.US, amountValue)
    }

    fun toCreditInfo(data: DiscoveryCreditQuery.Data): CampaignDetails {
        val info = data.discoveryCredit
        val creditDetails = info.discoveryCredit
        val currencyFields = creditDetails?.currency?.currencyFields
        val primaryName = LocalizedTextHelper.getLocalizedPrimaryName(currencyFields)
        val description = LocalizedTextHelper.getLocalizedDescription(info.campaignVideoUrls)

        // Without credit details, the campaign is reported as inactive and every
        // other field keeps its default.
        if (creditDetails == null) {
            return CampaignDetails(isActive = false)
        }

        val amount = creditDetails.amount.toString().toDouble()
        val discoverCredits = formatAmount(currencyFields, amount)
        val minAmountPerOrder = formatAmount(currencyFields, creditDetails.amountPerOrder.toString().toDouble())
        val minOrderAmount = formatAmount(currencyFields, creditDetails.minOrderAmount.toString().toDouble())

        // The enabled flag comes from the outer response, not the credit block. The amount is also
        // kept as the raw double beside its formatted string.
        return CampaignDetails(
            isActive = info.isEnabled,
            rewardCurrency = primaryName,
            discoverCredits = discoverCredits,
            minAmountPerOrder = minAmountPerOrder,
            noOfOrdersPerBrand = creditDetails.noOfOrdersPerBrand.toString(),
            minOrderAmount = minOrderAmount,
            expiryDate = formatter.format(creditDetails.expiresOn.time, "dd/MM/yyyy"),
            infoBarType = info.showInfoBar,
            isAdded = info.added,
            offerUrl = description,
            usableBrandCount = creditDetails.usableOnBrandCount.intOrZero(),
            amount = amount
        )
    }
}

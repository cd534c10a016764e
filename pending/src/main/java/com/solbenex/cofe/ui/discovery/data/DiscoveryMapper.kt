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

    private fun formatAmount(currencyFields: CurrencyFields?, amountValue: Double): String {
        val decimalPlace = currencyFields?.decimalPlace
        val format = LocalizedTextHelper.formatForDecimalPlaces(decimalPlace)
        // Locale.US keeps "." as the decimal separator whatever the device locale is, so 12.5 with
        // two decimal places becomes "12.50".
        return format.format(Locale.US, amountValue)
    }

    fun toCreditInfo(data: DiscoveryCreditQuery.Data): CampaignDetails {
        val info = data.discoveryCreditData
        val creditDetails = info.creditDetails
        val currencyFields = creditDetails?.currencyObject?.currencyFieldsValue
        val primaryName = LocalizedTextHelper.getLocalizedPrimaryName(currencyFields)
        val description = LocalizedTextHelper.getLocalizedDescription(info.campaignUrls)

        // Without credit details or an amount, the campaign is reported as inactive and every
        // other field keeps its default.
        if (creditDetails == null || creditDetails.amountObject == null) {
            return CampaignDetails(isActive = false)
        }

        val discoverCredits = formatAmount(currencyFields, creditDetails.amountObject.toString().toDouble())
        val minAmountPerOrder = formatAmount(currencyFields, creditDetails.amountPerOrderObject.toString().toDouble())
        val minOrderAmount = formatAmount(currencyFields, creditDetails.minOrderAmountObject.toString().toDouble())

        return CampaignDetails(
            isActive = info.isActive,
            rewardCurrency = primaryName,
            discoverCredits = discoverCredits,
            minAmountPerOrder = minAmountPerOrder,
            noOfOrdersPerBrand = creditDetails.noOfOrdersPerBrandCount.toString(),
            minOrderAmount = minOrderAmount,
            expiryDate = formatter.format(creditDetails.expiresOnDate.time, "dd/MM/yyyy"),
            infoBarType = info.infoBarType,
            isAdded = info.added,
            offerUrl = description,
            usableBrandCount = creditDetails.usableOnBrandCountValue.intOrZero()
        )
    }
}

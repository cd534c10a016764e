/*
 * Builds a TopUp from one loyalty tier of the wallet query, parsing its four amounts to doubles
 * and then writing each formatted amount onto the TopUp's reference, status, receipt and
 * currencyCode fields.
 */
package com.solbenex.cofe.ui.wallet.data

import app.currency.CurrencyFormatter
import app.graphql2.GetWalletQuery
import app.wallet.TopUp
import app.wallet.TopUpType
import com.telvinia.core.ext.isTrue

internal class LoyaltyTierMapper(private val cofeCurrencyFormatter: CurrencyFormatter) {

    fun toTier(data: GetWalletQuery.LoyaltyTier): TopUp {
        // Only a true customAmount gives Custom; null or false both give Fixed.
        val type = if (data.customAmount.isTrue()) TopUpType.Custom else TopUpType.Fixed
        // A value of 25 becomes "25" and then 25.0, while a missing or unparsable value becomes
        // null instead of throwing.
        val value = data.amount?.toString()?.toDoubleOrNull()
        val min = data.minAmount?.toString()?.toDoubleOrNull()
        val max = data.maxAmount?.toString()?.toDoubleOrNull()
        // A null bonus turns into the string "null", which also parses to null.
        val bonus = data.bonus.toString().toDoubleOrNull()
        val tier = TopUp(
            id = data.id,
            type = type,
            amount = value,
            minAmount = min,
            maxAmount = max,
            bonusAmount = bonus,
            sku = data.sku ?: "",
        )
        tier.reference = cofeCurrencyFormatter.format(value)
        tier.status = cofeCurrencyFormatter.format(min)
        tier.receipt = cofeCurrencyFormatter.format(max)
        tier.currencyCode = cofeCurrencyFormatter.format(bonus)
        return tier
    }
}

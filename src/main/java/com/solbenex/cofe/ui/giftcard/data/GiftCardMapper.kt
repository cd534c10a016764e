/*
 * Turns a gift card returned by the redeem mutation into the app's GiftCard model. The amount is
 * parsed to a double and formatted with a currency model. That model is found through
 * CountryManager by the card's currency id. The remote status is translated to the local status
 * enum.
 */
package com.solbenex.cofe.ui.giftcard.data

import app.currency.CurrencyFormatter
import app.graphql2.RedeemGiftCardMutation
import com.telvinia.country.CountryManager
import com.solbenex.cofe.ui.country.CountryMapper
import giftcard.GiftCard

class GiftCardMapper(
    private val countryManager: CountryManager,
    private val currencyFormatter: CurrencyFormatter
) {
    private val countryMapper = CountryMapper()
    /**
     * Any status without a local match falls back to Unknown.
     */
    private fun toGiftCardStatus(remoteStatus: app.graphql.types.GiftCardStatus) =
        when (remoteStatus) {
            app.graphql.types.GiftCardStatus.ACTIVE -> giftcard.GiftCardStatus.Active
            app.graphql.types.GiftCardStatus.REDEEMED -> giftcard.GiftCardStatus.Redeemed
            app.graphql.types.GiftCardStatus.REVOKE -> giftcard.GiftCardStatus.Revoked
            app.graphql.types.GiftCardStatus.INACTIVE -> giftcard.GiftCardStatus.Inactive
            else -> giftcard.GiftCardStatus.Unknown
        }

    fun toGiftCard(remoteGiftCard: RedeemGiftCardMutation.GiftCard): GiftCard {
        // initialAmount is parsed through its string form, so "25.50" gives 25.5, and anything
        // that cannot be parsed gives 0.0 instead of failing.
        val amount = remoteGiftCard.initialAmount.toString().toDoubleOrNull() ?: 0.0
        val currencyModel =
            countryManager.findCountryByCurrencyId(remoteGiftCard.currency.currencyFields.id).addressFormat
        val amountText = currencyFormatter.formatWithCurrency(amount, currencyModel)
        // A null share URL is stored as an empty string; value keeps the raw number and valueText
        // holds the formatted text.
        return GiftCard(
            id = remoteGiftCard.id,
            imageUrl = countryMapper.toCountryModel(remoteGiftCard.imageUrl.localized),
            redeemedOn = remoteGiftCard.redeemedOn.toString(),
            shareUrl = remoteGiftCard.shareUrl ?: "",
            code = remoteGiftCard.code,
            status = toGiftCardStatus(remoteGiftCard.status),
            valueText = amountText,
            value = amount,
        )
    }
}

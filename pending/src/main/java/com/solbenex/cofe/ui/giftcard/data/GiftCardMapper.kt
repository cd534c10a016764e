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
     * Any remote status outside these four maps to Unknown.
     */
    private fun toGiftCardStatus(remoteStatus: types.GiftCardStatus) =
        when (remoteStatus) {
            types.GiftCardStatus.ACTIVE -> giftcard.GiftCardStatus.Active
            types.GiftCardStatus.REDEEMED -> giftcard.GiftCardStatus.Redeemed
            types.GiftCardStatus.REVOKE -> giftcard.GiftCardStatus.Revoked
            types.GiftCardStatus.INACTIVE -> giftcard.GiftCardStatus.Inactive
            else -> giftcard.GiftCardStatus.Unknown
        }

    /**
     * A missing or non-numeric initial amount becomes 0.0, so the card still maps and shows a
     * formatted zero.
     */
    fun toGiftCard(remoteGiftCard: RedeemGiftCardMutation.GiftCard): GiftCard {
        val amount = remoteGiftCard.initialAmount.toString().toDoubleOrNull() ?: 0.0
        val currencyModel =
            countryManager.findCountryByCurrencyId(remoteGiftCard.currency.currencyFragment.id).getCurrency()
        val amountText = currencyFormatter.formatWithCurrency(amount, currencyModel)
        return GiftCard(
            id = remoteGiftCard.id,
            country = countryMapper.toCountryModel(remoteGiftCard.imageUrl.countryFragment),
            redeemedOn = remoteGiftCard.redeemedOn.toString(),
            shareLink = remoteGiftCard.shareUrl ?: "",
            orderCode = remoteGiftCard.code,
            status = toGiftCardStatus(remoteGiftCard.status),
            amountText = amountText,
            amount = amount,
        )
    }
}

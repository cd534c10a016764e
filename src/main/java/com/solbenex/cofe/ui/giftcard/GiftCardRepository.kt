/*
 * Passes calls straight to GiftCardDataSource. redeem forwards a code, and fetchRedeemCode asks
 * for an order's share link. Each returns whatever the data source returns, including null.
 */
package com.solbenex.cofe.ui.giftcard

import com.solbenex.cofe.ui.giftcard.data.GiftCardDataSource
import com.solbenex.cofe.ui.giftcard.domain.GiftCardResult

class GiftCardRepository(
    private val remoteGiftCardDataSource: GiftCardDataSource,
) {

    suspend fun redeem(parameters: String): GiftCardResult? {
        return remoteGiftCardDataSource.redeemCode(parameters)
    }

    suspend fun fetchRedeemCode(giftCardOrderId: String): String? {
        return remoteGiftCardDataSource.getShareLink(giftCardOrderId)
    }
}

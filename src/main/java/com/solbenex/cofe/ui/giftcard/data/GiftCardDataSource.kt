/*
 * Contract for getting a gift card order's share link and for redeeming a code into a
 * GiftCardResult.
 */
package com.solbenex.cofe.ui.giftcard.data

import com.solbenex.cofe.ui.giftcard.domain.GiftCardResult

interface GiftCardDataSource {
    suspend fun getShareLink(giftCardOrderId:String): String
    suspend fun redeemCode(code: String): GiftCardResult
}

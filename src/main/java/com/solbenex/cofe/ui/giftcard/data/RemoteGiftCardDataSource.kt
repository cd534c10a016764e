/*
 * Calls the GraphQL backend through NetworkHandler and reduces each response to a plain value: a
 * share URL string for an order, or a GiftCardResult for a redemption. Redemption errors become
 * GiftCardError values, and gift card payloads go through GiftCardMapper.
 */
package com.solbenex.cofe.ui.giftcard.data

import app.graphql2.GetGiftCardByOrderIdQuery
import app.graphql2.RedeemGiftCardMutation
import app.graphql.types.RedeemGiftCardError
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.cofe.ui.giftcard.domain.GiftCardError
import com.solbenex.cofe.ui.giftcard.domain.GiftCardResult

class RemoteGiftCardDataSource(
    private val networkHandler: NetworkHandler,
    private val giftCardMapper: GiftCardMapper
): GiftCardDataSource {

    /**
     * Error codes with no domain equivalent become Unknown.
     */
    private fun toDomainError(error: RedeemGiftCardError): GiftCardError {
        return when (error) {
            RedeemGiftCardError.INVALID_CODE -> GiftCardError.InvalidCode
            RedeemGiftCardError.ALREADY_REDEEMED -> GiftCardError.AlreadyRedeemed
            RedeemGiftCardError.INVALID_CUSTOMER -> GiftCardError.InvalidCustomer
            else -> GiftCardError.Unknown
        }
    }

    override suspend fun getShareLink(giftCardOrderId: String): String {
        val response = networkHandler.executeQuery(GetGiftCardByOrderIdQuery(giftCardOrderId))
        // The empty string is returned when data is missing, when the payload reports an error, or
        // when the card has no share URL.
        var value = ""
        val remote = response.data?.getGiftCardByOrderId
        if (remote != null && remote.error == null) {
            value = remote.giftCard?.shareUrl ?: value
        }
        return value
    }

    override suspend fun redeemCode(code: String): GiftCardResult {
        val networkResponse = networkHandler.executeMutation(RedeemGiftCardMutation(code))
        // These defaults (not redeemed, no card, Unknown error) are returned when the response has
        // no redeemGiftCard payload.
        var result = GiftCardResult()
        val response = networkResponse.data?.redeemGiftCard
        if (response != null) {
            if (response.error != null) {
                val error = response.error ?: throw IllegalArgumentException("Required value was null.")
                result = GiftCardResult(
                    isRedeemed = false,
                    giftCard = null,
                    error = toDomainError(error)
                )
            }
            // This check runs after the error branch, so a payload carrying both an error and a
            // gift card yields the card result, and the error result is dropped.
            val remote = response?.giftCard
            if (remote != null) {
                val giftCard = giftCardMapper.toGiftCard(remote)
                // isRedeemed comes from the server flag. error is Unknown here even on success, so
                // error alone does not tell success from failure.
                result = GiftCardResult(
                    isRedeemed = response.redeemed,
                    giftCard = giftCard,
                    error = GiftCardError.Unknown
                )
            }
        }
        return result
    }

}

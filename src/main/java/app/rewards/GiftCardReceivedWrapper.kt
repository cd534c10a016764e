/*
 * Pairs a received gift card with a mutable flag recording whether it is flipped.
 */
package app.rewards

import app.graphql2.GetGiftCardsForCustomerQuery

public data class GiftCardReceivedWrapper(
    var isFlipped: Boolean,
    val receivedGiftCard: GetGiftCardsForCustomerQuery.ReceivedGiftCard
)

/*
 * Maps weekly offers to SubscriptionOfferItem values, one per offer and in the same order. Offer
 * and brand ids are kept and the localized image URL is formatted, and an empty input gives an
 * empty list.
 */
package com.solbenex.cofe.ui.subscription.data

import app.graphql2.GetCSubscriptionWeeklyOffersByFiltersQuery
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.model.SubscriptionOfferItem

class SubscriptionOfferMapper() {
    fun toOffers(remoteSubscriptionOffers: List<GetCSubscriptionWeeklyOffersByFiltersQuery.Offer2>): List<SubscriptionOfferItem> {
        return remoteSubscriptionOffers.map {
            SubscriptionOfferItem(
                id = it.offerId,
                imageURL = it.imageUrl?.localized.toFormattedName(),
                brandId = it.brandId
            )
        }
    }
}

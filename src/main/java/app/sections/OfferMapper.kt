/*
 * Builds a StoreSearchOffer from the home-model Offer, passing id, offer type and tag colour
 * through unchanged.
 */
package app.sections

import com.telvinia.country.LocalizableString
import com.telvinia.store.ui.home.model.Offer
import app.store.search.StoreSearchOffer

/**
 * Maps an offer to a search offer entity.
 */
internal fun Offer.mapOffer(): StoreSearchOffer {
    // Each nullable text field turns into an empty string when null, and the same text fills all
    // three LocalizableString positions.
    return StoreSearchOffer(
        id,
        offerType,
        tagColor,
        LocalizableString(offerTag.orEmpty(), offerTag.orEmpty(), offerTag.orEmpty()),
        LocalizableString(offerDesc.orEmpty(), offerDesc.orEmpty(), offerDesc.orEmpty()),
        LocalizableString(offerIcon.orEmpty(), offerIcon.orEmpty(), offerIcon.orEmpty())
    )
}

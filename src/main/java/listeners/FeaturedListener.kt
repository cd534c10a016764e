/*
 * Callbacks a featured gift-card list raises: show a collection of card templates, open buying
 * one, or show a brand's loading state.
 */
package listeners

import app.graphql2.GetGiftCardsForAppQuery

interface FeaturedListener {
    fun showCollection(templates: List<GetGiftCardsForAppQuery.CardTemplate>, collectionName: String)

    fun openBuyGiftCard(template: GetGiftCardsForAppQuery.CardTemplate)

    fun showBrandLoading(brandId: String, brandName: String)
}

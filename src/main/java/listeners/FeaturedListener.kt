package listeners

import app.graphql2.BannerContent

interface FeaturedListener {
    fun showCollection(templates: List<BannerContent.CardTemplate>, collectionName: String)

    fun openBuyGiftCard(template: BannerContent.CardTemplate)

    fun showBrandLoading(brandId: String, brandName: String)
}

/*
 * Maps raw link-type strings to LinkType values, and LinkType values to the SectionModule values
 * of the home model.
 */
package app.sections

import com.telvinia.store.ui.home.model.SectionModule

enum class LinkType {
    Unknown,
    Category,
    Product,
    Brand,
    Video,
    Offer;

    companion object {
        private const val LINK_TYPE_CATEGORY = "category"
        private const val LINK_TYPE_PRODUCT = "product"
        private const val LINK_TYPE_BRAND = "manufacturer"
        private const val LINK_TYPE_VIDEO = "video"
        private const val LINK_TYPE_OFFER = "offer"

        /**
         * Null or empty input gives null rather than Unknown, and the match is exact and
         * case-sensitive, so "manufacturer" gives Brand while "Category" gives Unknown.
         */
        fun fromLinkType(linkType: String?): LinkType? = linkType?.takeIf { it.isNotEmpty() }?.let { value ->
            when (value) {
                LINK_TYPE_CATEGORY -> LinkType.Category
                LINK_TYPE_PRODUCT -> LinkType.Product
                LINK_TYPE_BRAND -> LinkType.Brand
                LINK_TYPE_VIDEO -> LinkType.Video
                LINK_TYPE_OFFER -> LinkType.Offer
                else -> LinkType.Unknown
            }
        }
    }

    /**
     * Video has no branch of its own, so "video" becomes Video and then SectionModule.Unknown, the
     * same result as Unknown itself.
     */
    fun toSectionModule(): SectionModule = when (this) {
        Category -> SectionModule.Category
        Product -> SectionModule.Product
        Brand -> SectionModule.Brand
        Offer -> SectionModule.Offers
        else -> SectionModule.Unknown
    }
}

package app.branch

/**
 * All amounts default to zero with an unknown price type.
 */
data class MenuItemPrice(
    val price: Double = 0.0,
    val compareAtPrice: Double = 0.0,
    val displayablePrice: Double = 0.0,
    val priceType: PriceType = PriceType.Unknown
) {


    /**
     * Body properties are excluded from equality and copy, so copies reset these labels to empty.
     */
    var priceLabel: String = ""
    var priceCaption: String = ""
    var priceFootnote: String = ""



    // Checks if the price is a plain discounted price.
    val isDiscounted: Boolean
        get() = priceType == PriceType.Discounted

    // Checks if the price is a subscription-based discounted price.
    val isSubscriptionDiscounted: Boolean
        get() = priceType == PriceType.SubscriptionDiscounted
}

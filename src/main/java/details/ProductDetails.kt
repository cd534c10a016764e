package details

import app.branch.OptionSet
import app.graphql.types.MenuItemType

/**
 * The loaded product as the product screen reads it.
 */
data class ProductDetails(
    val id: String,
    val name: String,
    val priceText: String,
    val note: String = "",
    val imageUrl: String = "",
    val type: MenuItemType? = null,
    val noteText: String = "",
    val description: String = "",
    val optionSets: List<OptionSet> = emptyList(),
    val isSoldOut: Boolean = false,
    val isUnavailable: Boolean = false,
)

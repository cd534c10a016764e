/*
 * Immutable product entry for a menu item, with price kept as text and its option sets.
 */
package product.model

import app.branch.OptionSet
import app.graphql.types.MenuItemType

/**
 * Every field has a default, so ProductItem() is an empty item, but soldOut defaults to true.
 */
data class ProductItem(
    val id: String = "",
    val title: String = "",
    val price: String = "",
    val quantity: Double = 0.0,
    val note: String = "",
    val image: String = "",
    val type: MenuItemType? = null,
    val noteTitle : String = "",
    val itemDescription : String = "" ,
    val optionSets : List<OptionSet> = listOf(),
    val soldOut: Boolean = true,
    val hasLimits: Boolean = false,
)

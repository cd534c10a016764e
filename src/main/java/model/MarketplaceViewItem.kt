package model

/** A marketplace country row of the marketplace picker. */
data class MarketplaceViewItem(
    val id: String,
    val title: String,
    val imageUrl: String,
    val isSelected: Boolean,
)

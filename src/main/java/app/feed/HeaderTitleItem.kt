/*
 * Immutable header data for a feed section; all fields default to blank or Unknown.
 */
package app.feed

data class HeaderTitleItem(
    val id: String = "",
    val title: String = "",
    val isViewOrderVisible: Boolean = false,
    val backgroundColor: String = "",
    val viewAllDeepLink: String = "",
    val componentType: OrderComponentType = OrderComponentType.Unknown

) {
    fun hasBackgroundColor() = backgroundColor.isNotEmpty()
    /**
     * True only for Reorder, LargeCardView and SmallCardView; Unknown gives false.
     */
    fun isCardOrReorderType() = componentType == OrderComponentType.Reorder || componentType == OrderComponentType.LargeCardView || componentType == OrderComponentType.SmallCardView
}

/*
 * Holds one home-feed section's settings with every field defaulted: sortOrder to Int.MAX_VALUE,
 * componentType to OrderComponentType.Unknown, and strings empty.
 */
package app.feed

data class HomeSection(
    val id: String = "",
    val isAuthRequired: Boolean = false,
    val isLocationBased: Boolean = false,
    val isMust: Boolean = false,
    val isPaginated: Boolean = false,
    val headerTitle: String = "",
    val isShowHeader: Boolean = false,
    val componentType: OrderComponentType = OrderComponentType.Unknown,
    val refQueryId: String = "",
    val sortOrder: Int = Int.MAX_VALUE,
    val backgroundColor: String = "",
    val viewAllDeeplink: String = "",
    val viewAllLabel: String = "",
) {
    /**
     * Returns isShowHeader unchanged, which is false unless set.
     */
    fun readShowHeader() = isShowHeader
}

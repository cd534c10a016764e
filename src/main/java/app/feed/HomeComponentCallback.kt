/*
 * Immutable bundle of a feed component's id, links, type, reorder data and view state; all fields
 * have defaults.
 */
package app.feed

data class HomeComponentCallback(
    val id: String = "",
    val deeplink: String = "",
    val type: OrderComponentType = OrderComponentType.Unknown,
    val reorderDataHolder: HomeReorderDataHolder = HomeReorderDataHolder(),
    val cardType: ViewState = ViewState.Empty,
    val analyticsLabel: String = "",
    val viewAllDeepLink: String = ""

)

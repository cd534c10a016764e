/*
 * Wraps a list of quick links, empty by default, as a component tagged OrderComponentType.Grid.
 */
package app.feed

data class QuickLinkComponent(override val data: List<QuickLink> = emptyList()) : LoadableComponent<List<QuickLink>>(OrderComponentType.Grid)

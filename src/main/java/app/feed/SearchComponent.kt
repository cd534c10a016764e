/*
 * Carries a String as its data under the Search order component type.
 */
package app.feed

data class SearchComponent(override val data: String = "") : LoadableComponent<String>(OrderComponentType.Search)

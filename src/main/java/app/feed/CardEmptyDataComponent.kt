/*
 * Wraps ErrorCardData as a loadable component tagged OrderComponentType.CardDataEmpty.
 */
package app.feed

data class CardEmptyDataComponent(override val data: ErrorCardData) : LoadableComponent<ErrorCardData>(OrderComponentType.CardDataEmpty)

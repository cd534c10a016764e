/*
 * Wraps one CardItem as a loadable component tagged OrderComponentType.Card.
 */
package app.feed

data class CardComponent(override val data: CardItem) : LoadableComponent<CardItem>(OrderComponentType.Card)

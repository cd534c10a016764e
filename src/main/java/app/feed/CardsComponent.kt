/*
 * Holds card data; @JvmOverloads lets Java callers construct it with no arguments.
 */
package app.feed

data class CardsComponent @JvmOverloads constructor(
    override val data: CardData = CardData() ) : LoadableComponent<CardData>(OrderComponentType.Card)

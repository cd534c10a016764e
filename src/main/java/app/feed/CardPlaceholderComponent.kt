/*
 * Carries no data; it only marks a card placeholder slot by its type.
 */
package app.feed

data class CardPlaceholderComponent(
    override val data: Unit
) : LoadableComponent<Unit>(OrderComponentType.CardPlaceHolder)

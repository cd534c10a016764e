/*
 * Wraps HorizontalCardData, built with its defaults when omitted, under the SmallCardView type.
 */
package app.feed

data class SmallCardComponent(override val data: HorizontalCardData = HorizontalCardData()) :
    LoadableComponent<HorizontalCardData>(OrderComponentType.SmallCardView)

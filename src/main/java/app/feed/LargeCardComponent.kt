/*
 * Ties HorizontalCardData to LoadableComponent as OrderComponentType.LargeCardView, with data
 * defaulting to an empty HorizontalCardData.
 */
package app.feed

data class LargeCardComponent(
    override val data: HorizontalCardData = HorizontalCardData()
): LoadableComponent<HorizontalCardData>(OrderComponentType.LargeCardView)

/*
 * Converts Appboy feed cards into NotificationItem by dispatching on the card's concrete type;
 * each branch copies only the fields that card type has and passes the card's extras through as
 * the data map. Any other card type becomes an item with only its id, so it has no text, image or
 * links. Image cards get a fallback aspect ratio when the card reports 0f, which
 * NotificationDetailFragment uses to size the image.
 */
package com.solbenex.ui.features.userprofile.notifications

import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard

object NotificationItemMapper {
    private const val SHORT_NEWS_ASPECT_RATIO = 1f
    private const val CAPTIONED_ASPECT_RATIO = 1.33f
    /**
     * Default for wide banners: at this ratio a 1080 px wide image is 180 px high.
     */
    private const val BANNER_ASPECT_RATIO = 6.0f

    fun toNotificationItem(card: Card): NotificationItem =
        when (card) {
            is BannerImageCard -> mapBannerCard(card)
            is CaptionedImageCard -> mapCaptionedCard(card)
            is ShortNewsCard -> mapShortNewsCard(card)
            is TextAnnouncementCard -> mapTextAnnouncementCard(card)
            else -> NotificationItem(id = card.id)
        }

    private fun mapBannerCard(card: BannerImageCard): NotificationItem =
        NotificationItem(
            id = card.id,
            imageUrl = card.imageUrl,
            webUrl = card.url,
            viewed = card.viewed,
            timestamp = card.updated,
            aspectRatio = bannerAspectRatioOrDefault(card.aspectRatio),
            dataMap = card.extras
        )

    private fun mapCaptionedCard(card: CaptionedImageCard): NotificationItem =
        NotificationItem(
            id = card.id,
            title = card.title,
            description = card.description,
            imageUrl = card.imageUrl,
            webUrl = "",
            viewed = card.viewed,
            timestamp = card.updated,
            aspectRatio = captionedAspectRatioOrDefault(card.aspectRatio),
            dataMap = card.extras
        )

    private fun mapShortNewsCard(card: ShortNewsCard): NotificationItem =
        NotificationItem(
            id = card.id,
            title = card.title ?: "",
            description = card.description,
            imageUrl = card.imageUrl,
            viewed = card.viewed,
            timestamp = card.updated,
            aspectRatio = SHORT_NEWS_ASPECT_RATIO,
            dataMap = card.extras
        )

    /**
     * No image URL or aspect ratio is set, so these items keep an empty URL and a 0f ratio and
     * show no image.
     */
    private fun mapTextAnnouncementCard(card: TextAnnouncementCard): NotificationItem =
        NotificationItem(
            id = card.id,
            title = card.title ?: "",
            description = card.description,
            webUrl = card.url,
            viewed = card.viewed,
            timestamp = card.updated,
            dataMap = card.extras
        )

    private fun bannerAspectRatioOrDefault(aspectRatio: Float): Float =
        if (aspectRatio == 0f) {
            BANNER_ASPECT_RATIO
        } else {
            aspectRatio
        }

    private fun captionedAspectRatioOrDefault(aspectRatio: Float): Float =
        if (aspectRatio == 0f) {
            CAPTIONED_ASPECT_RATIO
        } else {
            aspectRatio
        }
}

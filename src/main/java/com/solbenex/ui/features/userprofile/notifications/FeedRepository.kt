package com.solbenex.ui.features.userprofile.notifications

import android.content.Context
import com.appboy.Appboy
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the latest feed cards and unread count, with unreadState reporting whether any card is
 * unread.
 */
class FeedRepository(val context: Context) {

    var cards: List<NotificationItem> = emptyList()
    var unreadCount: Int = 0
    private val unreadFlow = MutableStateFlow<Boolean>(false)
    val unreadState: StateFlow<Boolean> = unreadFlow

    private var feedSubscriber: IEventSubscriber<FeedUpdatedEvent>? = null

    fun hasUnread(): Boolean {
        return unreadCount > 0
    }

    fun subscribeToFeed() {

        // Removes the previous subscriber first so only one feed listener stays registered across
        // calls.
        Appboy.getInstance(context).removeSingleSubscription(feedSubscriber, FeedUpdatedEvent::class.java)

        // add our subscriber
        feedSubscriber = IEventSubscriber { event ->
            cards = event.feedCards.map { card -> NotificationItemMapper.toNotificationItem(card) }
            unreadCount = event.unreadCardCount
            // Set after unreadCount so the flow reflects the count from this event.
            unreadFlow.value = hasUnread()
        }

        Appboy.getInstance(context).subscribeToFeedUpdates(feedSubscriber)
        Appboy.getInstance(context).requestFeedRefresh()
    }

    fun markCardViewed(id: String) {

        // Replaces the feed subscriber; after this, feed events no longer rebuild the cards list,
        // only the unread count.
        Appboy.getInstance(context).removeSingleSubscription(feedSubscriber, FeedUpdatedEvent::class.java)

        // subscribe to feed updates
        feedSubscriber = IEventSubscriber { event ->
            // set card as viewed
            val updatedCard = event.feedCards.find { it.id == id }
            updatedCard?.isViewed = true
            unreadCount = event.unreadCardCount
            unreadFlow.value = hasUnread()
        }

        // immediately update our card
        cards.find { it.identifier == id }?.viewedValue = true
        // Subscribes before requesting a refresh so the refreshed feed event is not missed.
        Appboy.getInstance(context).subscribeToFeedUpdates(feedSubscriber)
        Appboy.getInstance(context).requestFeedRefresh()
    }

}

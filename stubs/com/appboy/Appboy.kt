// Stand-in for the Braze SDK's com.appboy entry point (Appboy; not served): holds the image loader and the news-feed
// cards, and hands every feed subscriber the current cards when a refresh is requested; nothing is fetched.
package com.appboy

import android.content.Context
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.appboy.models.cards.Card
import com.braze.images.IBrazeImageLoader

class Appboy private constructor() {
    var imageLoader: IBrazeImageLoader? = null
        private set
    val feedCards = mutableListOf<Card>()
    private val feedSubscribers = mutableListOf<IEventSubscriber<FeedUpdatedEvent>>()

    fun setImageLoader(loader: IBrazeImageLoader) { imageLoader = loader }

    fun subscribeToFeedUpdates(subscriber: IEventSubscriber<FeedUpdatedEvent>?) { subscriber?.let { feedSubscribers += it } }

    fun <T> removeSingleSubscription(subscriber: IEventSubscriber<T>?, eventClass: Class<T>) {
        if (eventClass == FeedUpdatedEvent::class.java) feedSubscribers.removeAll { it === subscriber }
    }

    fun requestFeedRefresh() {
        val event = FeedUpdatedEvent(feedCards.toList(), feedCards.count { !it.isViewed })
        feedSubscribers.toList().forEach { it.trigger(event) }
    }

    companion object {
        private val instance = Appboy()
        @JvmStatic fun getInstance(context: Context): Appboy = instance
    }
}

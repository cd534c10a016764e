// Stand-in for com.appboy.events (FeedUpdatedEvent, IEventSubscriber) of the Braze SDK.
package com.appboy.events

import com.appboy.models.cards.Card

class FeedUpdatedEvent(val feedCards: List<Card>, val unreadCardCount: Int)

fun interface IEventSubscriber<T> {
    fun trigger(event: T)
}

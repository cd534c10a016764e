/*
 * Maps app analytics events to Adjust events by choosing a fixed event token for each event type
 * and wrapping it in an AdjustRemoteEvent. An event with no token still produces a wrapper, which
 * the provider's validity check later drops.
 */
package com.solbenex.analytics.adjust

import analytics.RemoteMapper
import analytics.events.AnalyticsEvent.LoginSuccessEvent
import analytics.events.AnalyticsEvent.SignUpSuccessEvent
import app.analytics.events.AnalyticsEvent.CheckoutEvent.MarketOrderSuccessEvent as OrderPlacedEvent
import app.analytics2.AnalyticsEvent.AccountEvent.AccountItemClickEvent
import app.analytics2.AnalyticsEvent.OrderEvent.OrderPaymentSuccessEvent as SuccessOrderPaymentEvent
import app.analytics2.AnalyticsEvent.ProductEvent.AddProductEvent
import app.analytics2.AnalyticsEvent.ShareEvent.ShareClickEvent
import app.tracking.FullTrackerGroup
import com.adjust.sdk.AdjustEvent

class AdjustEventMapper : RemoteMapper<AdjustRemoteEvent> {
    override fun map(analyticsEvent: FullTrackerGroup): AdjustRemoteEvent {
        // Account item clicks are split by label: only the four listed labels get a token, and any
        // other label gets null, the same as an unmatched event.
        val eventToken = when (analyticsEvent) {
            is LoginSuccessEvent -> "w7vrss"
            is SignUpSuccessEvent -> "635dwb"
            // These two are matched by equality rather than by type, so they must be single
            // instances.
            AddProductEvent -> "ws4nr5"
            ShareClickEvent -> "sn5xm4"
            is AccountItemClickEvent -> when (analyticsEvent.label) {
                "Wallet" -> "ftovhs"
                "Rewards" -> "q4sbvj"
                "Gift Cards" -> "gpr07a"
                "Share and Earn" -> "wlydsy"
                else -> null
            }
            is SuccessOrderPaymentEvent -> "k75fgh"
            is OrderPlacedEvent -> "eryso0"
            else -> null
        }
        return AdjustRemoteEvent(AdjustEvent(eventToken))
    }
}

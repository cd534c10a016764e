package com.solbenex.analytics.adjust

import analytics.RemoteMapper
import events.AnalyticsEvent.LoginSuccessEvent
import events.AnalyticsEvent.SignUpSuccessEvent
import marketevents.AnalyticsEvent.CheckoutEvent.OrderPlacedEvent
import appanalytics.AnalyticsEvent.AccountEvent.AccountItemClickEvent
import appanalytics.AnalyticsEvent.OrderEvent.SuccessOrderPaymentEvent
import appanalytics.AnalyticsEvent.ProductEvent.AddProductEvent
import appanalytics.AnalyticsEvent.ShareEvent.ShareClickEvent
import app.tracking.FullTrackerGroup
import com.adjust.sdk.AdjustEvent

class AdjustEventMapper : RemoteMapper<AdjustRemoteEvent> {
    override fun map(analyticsEvent: FullTrackerGroup): AdjustRemoteEvent {
        // A null token marks events Adjust should not receive; the provider drops them because the
        // resulting AdjustEvent is not valid.
        val eventToken = when (analyticsEvent) {
            is LoginSuccessEvent -> "w7vrss"
            is SignUpSuccessEvent -> "635dwb"
            // Matched by equality, not type, so these are single objects.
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
        // Always returns an event, even for unmapped input, leaving filtering to the sender.
        return AdjustRemoteEvent(AdjustEvent(eventToken))
    }
}

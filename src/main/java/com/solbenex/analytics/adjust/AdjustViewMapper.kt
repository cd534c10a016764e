/*
 * Turns the two tracked screen views into Adjust events that carry a token. Every other screen
 * yields a null-token event, which the provider skips.
 */
package com.solbenex.analytics.adjust

import com.adjust.sdk.AdjustEvent
import app.analytics.screen.ScreenView

class AdjustViewMapper {
    fun mapView(analyticsView: ScreenView): AdjustRemoteEvent {
        val eventToken = when (analyticsView) {
            ScreenView.BranchSelectionMapView -> "775y2o"
            ScreenView.ProductView -> "unwns6"
            else -> null
        }
        return AdjustRemoteEvent(AdjustEvent(eventToken))
    }
}

/*
 * Wraps an AdjustEvent so it can pass through the shared tracker pipeline.
 */
package com.solbenex.analytics.adjust

import app.tracking.AnalyticsEvent
import com.adjust.sdk.AdjustEvent

class AdjustRemoteEvent(val adjustEvent: AdjustEvent) : AnalyticsEvent()

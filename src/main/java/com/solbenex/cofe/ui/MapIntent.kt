/*
 * Defines map UI events: singleton objects for actions without data, and OpenAddress for a radius
 * and coordinates.
 */
package com.solbenex.cofe.ui

import com.telvinia.core.presentation.BaseViewModel

sealed class MapIntent : BaseViewModel.UiEvent() {
    object Dismiss : MapIntent()
    object Search : MapIntent()
    object Recenter : MapIntent()
    object ZoomIn : MapIntent()
    object ZoomOut : MapIntent()

    /**
     * Every field defaults to zero.
     */
    data class OpenAddress(
        val radius: Float = 0f,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
    ) : MapIntent()
}

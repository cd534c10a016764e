/*
 * Lists the one-off UI events of the map screen; some carry a location, branches, info text, or
 * branch and brand ids.
 */
package com.solbenex.cofe.ui.map

import app.branch2.Branch
import com.telvinia.core.presentation.BaseViewModel
import geo.GeoPoint

sealed class MapAction : BaseViewModel.UiEvent() {
    data class ZoomToLocation(val location: GeoPoint) : MapAction()
    data class ShowBranchCards(val branches: List<Branch>) : MapAction()
    data class ShowInfoPopup(val info: String) : MapAction()
    data class ShowAddress(val location: GeoPoint) : MapAction()
    data class NavigateToBranch(val branchId: String, val brandId: String) : MapAction()
    /**
     * Events without data are singleton objects.
     */
    object Back : MapAction()
    object Refresh : MapAction()
    object Reload : MapAction()
    object Dismiss : MapAction()
}

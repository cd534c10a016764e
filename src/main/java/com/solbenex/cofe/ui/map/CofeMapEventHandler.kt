/*
 * Turns each MapAction from the map view model into a call on CofeMapFragment or a navigation
 * step. Selecting a branch opens the menu destination with the branch and brand ids in a bundle.
 * Zoom, address display, branch cards and reload are handed to the fragment. Refresh first checks
 * the current navigation destination, so the same action either leaves the branches map or opens
 * the branches list.
 */
package com.solbenex.cofe.ui.map

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import navigation.safeNavigate
import com.solbenex.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

internal class CofeMapEventHandler(
    private val fragment: CofeMapFragment
) : (MapAction) -> Unit {
    override fun invoke(ui: MapAction) {
        when (ui) {
            MapAction.Dismiss -> {
                Toast.makeText(fragment.requireContext(), "Navigate to Search", Toast.LENGTH_SHORT).show()
            }
            is MapAction.NavigateToBranch -> {
                // These string keys are the only link to the receiving destination's arguments,
                // and the compiler does not catch a mismatch.
                val args = bundleOf(
                    "branchId" to ui.branchId,
                    "brand.id" to ui.brandId
                )
                fragment.findNavController().safeNavigate(R.id.action_navigation_cofe_map_to_menuFragment, args)
            }
            is MapAction.ShowInfoPopup -> {
                fragment.showInfoPopup(ui.info)
            }
            is MapAction.ZoomToLocation -> {
                val latLng = LatLng(ui.location.latitude, ui.location.longitude)
                // The zoom is fixed at 16 whatever the current camera zoom; for example, location
                // 48.85, 2.35 becomes newLatLngZoom(LatLng(48.85, 2.35), 16f).
                val zoom = 16f
                val update = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
                // Applies the camera update to the map, if it is ready
                fragment.googleMap()?.animateCamera(update)
            }
            is MapAction.ShowAddress -> {
                fragment.showAddress(ui.location)
            }
            is MapAction.ShowBranchCards -> {
                fragment.showBranchCards(ui.branches)
            }
            MapAction.Back -> {
                // Back only clears the branch cards; it does not navigate.
                fragment.clearBranchCards()
            }
            MapAction.Reload -> {
                fragment.reload()
            }
            MapAction.Refresh -> {
                // If the controller has no current destination, let skips the block and Refresh
                // does nothing.
                fragment.findNavController().currentDestination?.let { destination ->
                    // Already showing the branches map: leave it instead of opening it again
                    if (destination.id == R.id.branchesMapFragment) {
                        fragment.findNavController().navigateUp()
                    } else {
                        // The list's filter set is that of the branches near the chosen place (the home's "Near you")
                        fragment.findNavController().safeNavigate(
                            R.id.action_navigation_cofe_map_to_branchesFragment, bundleOf("id" to "NEARBY", "refId" to "", "refType" to "")
                        )
                    }
                }

            }
        }
    }
}

/*
 * Screen states for choosing a branch: loading, a location with no branch list, or a location with
 * its branches.
 */
package com.solbenex.cofe.ui.choosebranch

import app.branch2.Branch
import geo.GeoPoint

sealed class ChooseBranchState {
    data class Empty(val selectedLocation: GeoPoint) : ChooseBranchState()
    object Loading : ChooseBranchState()
    data class Branches(val branches: List<Branch>, val selectedLocation: GeoPoint) : ChooseBranchState()
}

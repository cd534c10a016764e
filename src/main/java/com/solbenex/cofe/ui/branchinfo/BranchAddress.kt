/*
 * Holds a branch's map coordinates together with its street and city text.
 */
package com.solbenex.cofe.ui.branchinfo

import geo.GeoPoint

data class BranchAddress(
        val location: GeoPoint,
        val street: String,
        val city: String
)

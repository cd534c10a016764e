/*
 * Pairs a facility identifier with the kind used to pick its icon and label.
 */
package com.solbenex.cofe.ui.branchinfo

data class Facility(
    val id: String,
    val type: FacilityKind
)

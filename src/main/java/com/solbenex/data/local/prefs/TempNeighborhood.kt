/*
 * Nullable data holder pairing a neighborhood id with its city and name fragment.
 */
package com.solbenex.data.local.prefs

data class TempNeighborhood(
    val __typename: String? = null,
    val id: String? = null,
    val city: TempCity? = null,
    val name: TempNameFragment? = null,
)

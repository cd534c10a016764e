/*
 * Enumerates the amenity categories; Unknown is declared first, so its ordinal is zero.
 */
package com.solbenex.cofe.ui.branchinfo

/**
 * 매장 편의시설 종류
 */
enum class FacilityKind {
    Unknown,
    Outdoor,
    Parking,
    PetFriendly,
    Seating,
    Study,
    Toilets,
    Wifi
}

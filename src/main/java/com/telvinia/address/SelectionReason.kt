package com.telvinia.address

/**
 * Reason why an address was selected.
 */
enum class SelectionReason {
    // Current location received while the selection is kept or nothing is selected yet
    Initial,

    // Address selected automatically
    AutoSelect,

    // User explicitly selected the address
    User
}

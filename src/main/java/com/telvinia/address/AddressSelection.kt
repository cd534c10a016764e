/*
 * Pairs an Address with the SelectionReason it was chosen for.
 */
package com.telvinia.address

data class AddressSelection(
    val address: Address,
    val reason: SelectionReason,
)

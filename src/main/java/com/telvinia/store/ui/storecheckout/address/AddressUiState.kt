/*
 * Sealed root of the address screen states, so a when over them can be exhaustive.
 */
package com.telvinia.store.ui.storecheckout.address

sealed class AddressUiState

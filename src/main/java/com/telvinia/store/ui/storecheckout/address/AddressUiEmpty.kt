/*
 * Singleton state for when there are no addresses to show.
 */
package com.telvinia.store.ui.storecheckout.address

object AddressUiEmpty : AddressUiState()

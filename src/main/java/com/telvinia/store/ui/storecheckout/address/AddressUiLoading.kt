/*
 * Singleton state for address data that is still loading.
 */
package com.telvinia.store.ui.storecheckout.address

object AddressUiLoading : AddressUiState()

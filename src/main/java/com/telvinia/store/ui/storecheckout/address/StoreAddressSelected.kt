/*
 * Event carrying the id of a selected store address.
 */
package com.telvinia.store.ui.storecheckout.address

data class StoreAddressSelected(val addressId: String) : StoreAddressEvent()

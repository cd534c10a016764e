/*
 * Identifies a chosen delivery option or address by string id.
 */
package com.telvinia.store.ui.storecheckout

sealed class DeliveryChoice {
    data class DeliveryOption(val id: String) : DeliveryChoice()
    data class Address(val id: String) : DeliveryChoice()
}

/*
 * Input for GetStoreCartUseCase; a given city takes precedence over isCheckout.
 */
package com.telvinia.store.ui.storecart.domain

data class GetStoreCartInput(
    val isCheckout: Boolean = false,
    val city: String? = null
)

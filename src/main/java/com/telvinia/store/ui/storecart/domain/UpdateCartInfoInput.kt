/*
 * Input for UpdateCartInfoUseCase; a null city falls back to the selected address.
 */
package com.telvinia.store.ui.storecart.domain

import com.telvinia.store.ui.storecart.model.UpdateCartRequest

data class UpdateCartInfoInput(
    val city: String?,
    val request: UpdateCartRequest,
)

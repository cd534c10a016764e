package com.telvinia.store.ui.storecart.data

import app.cart.AddToCartRequest
import app.cart.RemoveFromCartRequest
import app.cart.StoreCart
import app.cart.StoreCartRequest
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecart.model.UpdateCartRequest

/**
 * Cart operations report outcomes as CofeResult, carrying either a Failure or the value.
 */
interface StoreCartRepository {

    suspend fun fetchCartId(token: String?): CofeResult<Failure, String>

    suspend fun addItem(request: AddToCartRequest): CofeResult<Failure, StoreCart>

    suspend fun addItemWithToken(
        token: String?,
        request: AddToCartRequest
    ): CofeResult<Failure, StoreCart>

    suspend fun removeItem(
        token: String?,
        request: RemoveFromCartRequest
    ): CofeResult<Failure, StoreCart>

    suspend fun submitOrder(request: StoreCartRequest): CofeResult<Failure, StoreCart>

    /**
     * Nullable because a cart id may not exist yet.
     */
    suspend fun getCartId(): String?

    suspend fun updateCart(
        city: String?,
        request: UpdateCartRequest
    ): CofeResult<Failure, StoreCart>

    /**
     * Takes a non-null id, so clearing the stored id cannot happen through this call.
     */
    suspend fun saveCartId(cartId: String)
}

/*
 * Serves as the local side of the cart contract, keeping the cart id in a CartPreferences store
 * passed in through the constructor. StoreCartRepository reads the id here first and writes every
 * changed id back here.
 */
package com.telvinia.store.ui.storecart.data

import app.cart.AddToCartRequest
import app.cart.RemoveFromCartRequest
import app.cart.StoreCart
import app.cart.StoreCartRequest
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecart.CartPreferences
import com.telvinia.store.ui.storecart.model.UpdateCartRequest
import util.notImplemented

class StoreCartRepositoryImpl (
    private val storeCartKeyValueStore: CartPreferences,
) : StoreCartDataSource {
    override suspend fun fetchCartId(token: String?): CofeResult<Failure, String> {

        notImplemented()
    }

    override suspend fun addItem(request: AddToCartRequest): CofeResult<Failure, StoreCart> {
        notImplemented()
    }

    override suspend fun addItemWithToken(
        token: String?,
        request: AddToCartRequest
    ): CofeResult<Failure, StoreCart> {
        notImplemented()
    }

    override suspend fun removeItem(
        token: String?,
        request: RemoveFromCartRequest
    ): CofeResult<Failure, StoreCart> {
        notImplemented()
    }

    override suspend fun submitOrder(request: StoreCartRequest): CofeResult<Failure, StoreCart> {
        notImplemented()
    }

    /**
     * A null result is turned into an empty id by the repository, which then fetches one remotely.
     */
    override suspend fun getCartId(): String? {
        return storeCartKeyValueStore.cartId
    }

    override suspend fun updateCart(
        city: String?,
        request: UpdateCartRequest
    ): CofeResult<Failure, StoreCart> {
        notImplemented()
    }

    /**
     * Receives every id the repository stores, including the empty id written by clearCartId and
     * after a failed remote fetch.
     */
    override suspend fun saveCartId(cartId: String) {
        storeCartKeyValueStore.setCartId(cartId)
    }
}

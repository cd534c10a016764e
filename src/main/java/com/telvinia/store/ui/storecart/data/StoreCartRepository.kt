/*
 * Keeps the cart id in step between a local store and remote cart calls. The cart id is kept on
 * the local data source and every cart call goes to the remote one. After a successful remote
 * call, the returned cart's id is compared with the id that was sent, and any new id is saved so
 * later calls target that cart.
 */
package com.telvinia.store.ui.storecart.data

import app.cart.AddToCartRequest
import app.cart.RemoveFromCartRequest
import app.cart.StoreCart
import app.cart.StoreCartRequest
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecart.model.UpdateCartRequest
import com.telvinia.user.UserRepository

/**
 * Both sides share this contract, but the repository only calls getCartId and saveCartId on the
 * local side and only the cart calls on the remote side.
 */
interface StoreCartDataSource {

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

    suspend fun getCartId(): String?

    suspend fun updateCart(
        city: String?,
        request: UpdateCartRequest
    ): CofeResult<Failure, StoreCart>

    suspend fun saveCartId(cartId: String)
}

class StoreCartRepository(
	private val remoteDataSource: StoreCartDataSource,
	private val localDataSource: StoreCartDataSource,
	private val userRepository: UserRepository
) {
	
	// Uses the locally stored cart id; when none is stored, fetches the signed-in user's one
	// remotely and stores it.
	suspend fun getStoreCartId(
		token: String? = userRepository.currentUser.token
	): String {
		// A null id becomes an empty string, so null and empty both mean no id is stored.
		var cartId = localDataSource.getCartId().orEmpty()
		
		if (cartId.isEmpty()) {
			// If the fetch fails, the id stays empty and the empty id is saved, so the next call
			// tries the remote fetch again.
			remoteDataSource.fetchCartId(token).fold(
				ifLeft = {},
				ifRight = { cartId = it }
			)
			localDataSource.saveCartId(cartId)
		}
		
		return cartId
	}
	
	suspend fun updateCartInfo(
		city: String?,
		request: UpdateCartRequest
	): CofeResult<Failure, StoreCart> =
		remoteDataSource.updateCart(
			city,
			request
		).onSuccess {
			// For example, if the request carried cart id a and the server returned cart b, then b
			// replaces a locally; when the ids are equal nothing is written.
			if (it.id != request.cart.cartId) {
				saveCartId(it.id)
			}
		}
	
	suspend fun getStoreCart(
		isCartScreen: Boolean = false,
		city: String? = null
	): CofeResult<Failure, StoreCart> {
		val token = userRepository.currentUser.token
		
		// The id is resolved once, so the request and the comparison after success use the same
		// value.
		val cartId = getStoreCartId(token)
		
		return remoteDataSource.submitOrder(
			StoreCartRequest(
				token = token,
				cartId =  cartId,
				isCartScreen = isCartScreen,
				city = city
			)
		).onSuccess {
			if (it.id != cartId) {
				saveCartId(it.id)
			}
		}
	}
	
	suspend fun addToCart(
		request: AddToCartRequest
	): CofeResult<Failure, StoreCart> =
		remoteDataSource.addItem(request).onSuccess {
			if (it.id != request.cart.cartId) {
				saveCartId(it.id)
			}
		}
	
	suspend fun updateCart(
		request: AddToCartRequest
	): CofeResult<Failure, StoreCart> {
		val userCurrent = userRepository.currentUser
		
		return remoteDataSource.addItemWithToken(
			userCurrent.token,
			request
		).onSuccess {
			if (it.id != request.cart.cartId) {
				saveCartId(it.id)
			}
		}
	}
	
	suspend fun removeFromCart(
		request: RemoveFromCartRequest,
	): CofeResult<Failure, StoreCart> {
		
		val userCurrent = userRepository.currentUser
		
		return remoteDataSource.removeItem(
			userCurrent.token,
			request
		).onSuccess {
			if (it.id != request.cart.cartId) {
				saveCartId(it.id)
			}
		}
	}
	
	private suspend fun saveCartId(
		cartId: String
	) = localDataSource.saveCartId(cartId)
	
	/**
	 * Writes an empty id, which getStoreCartId treats as missing, so its next call fetches an id
	 * remotely.
	 */
	suspend fun clearCartId() =
		localDataSource.saveCartId("")
}

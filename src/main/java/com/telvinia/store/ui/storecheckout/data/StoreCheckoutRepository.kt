/*
 * Sits between checkout callers and StoreCheckoutDataSource, adding the current user's token so
 * callers never pass it. Each call reads userRepository.currentUser.token when it runs, so a
 * changed token is used by the next request. Delivery options are fetched without a token.
 */
package com.telvinia.store.ui.storecheckout.data

import app.cart.StoreCart
import app.checkout.CheckoutStore
import app.checkout2.AddPromoCodeRequest as AddPromoCode
import app.checkout2.RemovePromoCodeRequest
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecheckout.model.DeliveryOptionsRequest
import com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption
import com.telvinia.store.ui.storecheckout.model.RemotePaymentMethod
import com.telvinia.store.ui.storecheckout.model.RemoteUserWallet
import com.telvinia.user.UserRepository

class StoreCheckoutRepository(
  private val storeCheckoutDataSource: StoreCheckoutDataSource,
  private val userRepository: UserRepository,
  private val storeCache: CheckoutStore
) {

  suspend fun createOrder(
    request: AddPromoCode
  ): CofeResult<Failure, String> =
    storeCheckoutDataSource.createOrder(
      token = userRepository.currentUser.token,
      request = request
    )

  /**
   * Resets only the cart state held in CheckoutStore, with no network call. Nothing here runs it
   * after createOrder, so callers decide when to clear.
   */
  fun clearCache() {
    storeCache.clearCartState()
  }

  suspend fun getDeliveryOptions(
    deliveryOptionsRequest: DeliveryOptionsRequest
  ): CofeResult<Failure, List<RemoteDeliveryOption>> = storeCheckoutDataSource.getDeliveryOptions(deliveryOptionsRequest)

  suspend fun getPaymentMethods(): CofeResult<Failure, List<RemotePaymentMethod>> =
    storeCheckoutDataSource.getPaymentMethods(userRepository.currentUser.token)

  suspend fun getUserWallet(): CofeResult<Failure, RemoteUserWallet> =
    storeCheckoutDataSource.getUserWallet(userRepository.currentUser.token)

  suspend fun removeCoupon(
    request: RemovePromoCodeRequest
  ): CofeResult<Failure, StoreCart> =
    storeCheckoutDataSource.removeCoupon(
      token = userRepository.currentUser.token,
      request = request
    )
}

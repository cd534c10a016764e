/*
 * Defines the checkout backend operations that StoreCheckoutRepository calls, each typed as
 * CofeResult<Failure, …> around an unwrapped value (a list, a string, a cart or a wallet) rather
 * than the raw response types of the Retrofit APIs. Every operation except getDeliveryOptions
 * takes the customer token from its caller.
 */
package com.telvinia.store.ui.storecheckout.data

import app.checkout2.AddPromoCodeRequest as AddPromoCode
import app.checkout2.RemovePromoCodeRequest
import app.cart.StoreCart
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecheckout.model.DeliveryOptionsRequest
import com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption
import com.telvinia.store.ui.storecheckout.model.RemotePaymentMethod
import com.telvinia.store.ui.storecheckout.model.RemoteUserWallet

interface StoreCheckoutDataSource {

    suspend fun getPaymentMethods(token: String): CofeResult<Failure, List<RemotePaymentMethod>>

    suspend fun createOrder(
        token: String,
        request: AddPromoCode
    ): CofeResult<Failure, String>

    suspend fun getDeliveryOptions(deliveryOptionsRequest: DeliveryOptionsRequest): CofeResult<Failure, List<RemoteDeliveryOption>>

    suspend fun removeCoupon(
        token: String,
        request: RemovePromoCodeRequest
    ): CofeResult<Failure, StoreCart>

    suspend fun getUserWallet(token: String): CofeResult<Failure, RemoteUserWallet>
}

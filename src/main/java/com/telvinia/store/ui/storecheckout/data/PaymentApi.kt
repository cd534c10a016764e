/*
 * Declares Retrofit GET endpoints for the customer's payment methods and wallet, each identified
 * only by the token in the cofe-customer-token header.
 */
package com.telvinia.store.ui.storecheckout.data

import com.telvinia.store.ui.storecheckout.model.PaymentMethodsResponse
import com.telvinia.store.ui.storecheckout.model.UserWalletResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface PaymentApi {

    @GET("payment-methods")
    suspend fun getPaymentMethods(
        @Header("cofe-customer-token") token: String
    ): PaymentMethodsResponse

    @GET("customer-wallet")
    suspend fun getUserWallet(
        @Header("cofe-customer-token") token: String
    ): UserWalletResponse
}

/*
 * Declares the Retrofit GET call that fetches the customer's addresses, passing the token in a
 * request header.
 */
package com.telvinia.store.ui.storecheckout.address.data

import com.telvinia.store.ui.storecheckout.address.model.StoreAddressResponse
import retrofit2.http.GET
import retrofit2.http.Header

internal interface StoreAddressApi {
    @GET("get-address")
    suspend fun getAddress(@Header("cofe-customer-token") token: String): StoreAddressResponse
}

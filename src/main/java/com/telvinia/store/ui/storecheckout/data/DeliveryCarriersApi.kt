/*
 * Declares one Retrofit POST that fetches cart carriers for a DeliveryOptionsRequest, sending no
 * customer token header.
 */
package com.telvinia.store.ui.storecheckout.data

import com.telvinia.store.ui.storecheckout.model.DeliveryOptionsRequest
import com.telvinia.store.ui.storecheckout.model.DeliveryOptionsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface DeliveryCarriersApi {

    @POST("get-cart-carriers")
    suspend fun getDeliveryOptions(
        @Body deliveryOptionsRequest: DeliveryOptionsRequest
    ): DeliveryOptionsResponse
}

/*
 * Declares Retrofit endpoints for applying and removing a coupon, each sending the customer token
 * in the cofe-customer-token header. Applying returns a PromoCodeResponse, while removing returns
 * the whole cart.
 */
package com.telvinia.store.ui.storecheckout.data

import app.checkout2.AddPromoCodeRequest as AddPromoCode
import app.checkout2.RemovePromoCodeRequest
import com.telvinia.store.ui.storecart.model.StoreCartResponse
import com.telvinia.store.ui.storecheckout.model.PromoCodeResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CouponApi {

    @POST("apply-coupon")
    suspend fun applyCoupon(
        @Header("cofe-customer-token") token: String,
        @Body coupon: AddPromoCode
    ): PromoCodeResponse

    @POST("remove-coupon")
    suspend fun removeCoupon(
        @Header("cofe-customer-token") token: String,
        @Body coupon: RemovePromoCodeRequest
    ): StoreCartResponse
}

/*
 * Request wrapper holding one PromoCodeRequest as its coupon.
 */
package app.checkout2

import com.telvinia.store.ui.storecheckout.model.PromoCodeRequest

data class AddPromoCodeRequest(
    val coupon: PromoCodeRequest
)

/*
 * Wraps one RemoveCodeRequest in an object whose only property is coupon.
 */
package app.checkout2

import com.telvinia.store.ui.storecheckout.model.RemoveCodeRequest

data class RemovePromoCodeRequest(
    val coupon: RemoveCodeRequest
)

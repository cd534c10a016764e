/*
 * Types the payment-methods reply as a BaseResponse that carries a list of RemotePaymentMethod.
 */
package com.telvinia.store.ui.storecheckout.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentMethodsResponse : BaseResponse<List<RemotePaymentMethod>>()

/*
 * A BaseResponse specialised to OrderResponse data; it adds no members of its own.
 */
package com.telvinia.store.ui.storecheckout.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlaceOrderResponse : BaseResponse<OrderResponse>()

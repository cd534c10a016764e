/*
 * Response envelope whose data payload is a list of RemoteDeliveryOption.
 */
package com.telvinia.store.ui.storecheckout.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeliveryOptionsResponse : BaseResponse<List<RemoteDeliveryOption>>()

/*
 * Marks the shipment response as a BaseResponse whose data holds a RemoteOrderShipment.
 */
package com.telvinia.store.ui.order.shipments.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderShipmentResponse: BaseResponse<RemoteOrderShipment>()

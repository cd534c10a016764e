/*
 * Binds BaseResponse to RemoteStoreOrdersResponse as its payload type and adds no members.
 */
package com.telvinia.store.ui.storeorderdetail.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreOrdersResponse: BaseResponse<RemoteStoreOrdersResponse>() {
}

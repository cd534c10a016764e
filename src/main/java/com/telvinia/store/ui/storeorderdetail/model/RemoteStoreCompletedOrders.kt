/*
 * Response wrapper whose BaseResponse payload is a list of RemoteStoreOrder entries.
 */
package com.telvinia.store.ui.storeorderdetail.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteStoreCompletedOrders : BaseResponse<List<RemoteStoreOrder>>()

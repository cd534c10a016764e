/*
 * Ties the response type to BaseResponse with a List<RemoteNotifyMe> payload, adding no members.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotifyMeResponse : BaseResponse<List<RemoteNotifyMe>>()

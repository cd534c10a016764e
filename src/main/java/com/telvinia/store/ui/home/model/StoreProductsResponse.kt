/*
 * A BaseResponse whose payload type is a list of StoreProductApi.
 */
package com.telvinia.store.ui.home.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreProductsResponse : BaseResponse<List<StoreProductApi>>()

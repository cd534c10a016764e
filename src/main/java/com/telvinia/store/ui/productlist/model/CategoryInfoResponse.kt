/*
 * Response type that supplies List<CategoryInfoApi> as the type parameter of BaseResponse.
 */
package com.telvinia.store.ui.productlist.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CategoryInfoResponse : BaseResponse<List<CategoryInfoApi>>()

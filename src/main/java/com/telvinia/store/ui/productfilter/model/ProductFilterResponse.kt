/*
 * A product filter response whose payload type, via BaseResponse, is FilterResponse.
 */
package com.telvinia.store.ui.productfilter.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductFilterResponse : BaseResponse<FilterResponse>()

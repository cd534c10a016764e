package com.telvinia.store.ui.storeproductdetail.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * The payload is a list of product details wrapped in the shared response envelope.
 */
@JsonClass(generateAdapter = true)
class StoreProductDetailResponse : BaseResponse<List<ProductDetailResponse>>() {

}

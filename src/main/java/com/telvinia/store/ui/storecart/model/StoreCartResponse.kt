/*
 * Response type whose fields all come from BaseResponse, with CartResponse as its data type.
 */
package com.telvinia.store.ui.storecart.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreCartResponse : BaseResponse<CartResponse>()

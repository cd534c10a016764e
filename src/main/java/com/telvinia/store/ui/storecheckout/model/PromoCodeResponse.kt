/*
 * Types the promo-code response body's data payload as a CodeResponse.
 */
package com.telvinia.store.ui.storecheckout.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromoCodeResponse: BaseResponse<CodeResponse>()

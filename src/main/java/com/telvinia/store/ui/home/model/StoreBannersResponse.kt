/*
 * Response whose BaseResponse payload is a StoreBannerApi list, with Moshi-generated adapter.
 */
package com.telvinia.store.ui.home.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreBannersResponse : BaseResponse<List<StoreBannerApi>>()

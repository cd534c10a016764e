/*
 * Binds BaseResponse to a list of home sections so Moshi's generated adapter has a concrete type
 * to decode.
 */
package com.telvinia.store.ui.home.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreHomeSectionsResponse : BaseResponse<List<StoreHomeSectionApi>>()

package com.telvinia.store.ui.home.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

/**
 * Adds no fields; it only fixes the type argument of BaseResponse to a list of StoreManufacturer.
 */
@JsonClass(generateAdapter = true)
class StoreManufacturerResponse : BaseResponse<List<StoreManufacturer>>()

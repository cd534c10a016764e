/*
 * Generic response envelope for search calls, carrying subcode, message, status code, typed hits,
 * pagination and error details, all read and written through BaseResponseSearchJsonAdapter.
 */
package com.telvinia.store.ui.storesearch.model

import com.telvinia.store.ui.base.ErrorDetails
import com.telvinia.store.ui.base.Pagination
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponseSearch<T>(
    var subcode: String = "1000001",
    var message: String? = "",
    var statusCode: Int? = null,
    var hits: T? = null,
    var pagination: Pagination? = null,
    var errorDetails: List<ErrorDetails>? = null
) {
}

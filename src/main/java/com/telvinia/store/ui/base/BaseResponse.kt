/*
 * Common response envelope; a missing subcode defaults to the value safeApiCall treats as success.
 */
package com.telvinia.store.ui.base

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponse<T>(
    var subcode: String = "1000001",
    var message: String? = "",
    var statusCode: Int? = null,
    var data: T? = null,
    var pagination: Pagination? = null,
    var errorDetails: List<ErrorDetails>? = null,
)

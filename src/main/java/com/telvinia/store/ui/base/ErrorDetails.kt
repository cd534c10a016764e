/*
 * Optional error entry; every field may be absent or null.
 */
package com.telvinia.store.ui.base

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorDetails(val message: String?, val path: List<String>?, val type: String?)

/*
 * Paging details; total and lastPage are non-null integers, page fields strings.
 */
package com.telvinia.store.ui.base

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    var total: Int, var lastPage: Int, var perPage: String, var currentPage: String,
)

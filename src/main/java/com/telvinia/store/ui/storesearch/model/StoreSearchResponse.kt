/*
 * Declares the store search response, a BaseResponseSearch whose payload is a nullable list of
 * SearchResponse.
 */
package com.telvinia.store.ui.storesearch.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreSearchResponse: BaseResponseSearch<List<SearchResponse>?>()

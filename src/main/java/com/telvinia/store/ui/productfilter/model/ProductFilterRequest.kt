/*
 * Request body whose only JSON key, "filters", wraps a FilterBody.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductFilterRequest(

    val filters: FilterBody

)

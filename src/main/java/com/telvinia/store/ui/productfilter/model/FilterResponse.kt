/*
 * Top level of the filter response; each of its four lists may be null.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterResponse(

    val brands: List<FilterRemoteBrand>?,

    val subCategories: List<FilterRemoteSubCategory>?,

    val features: List<FilterRemoteFeatures>?,

    val prices: List<FilterRemotePrice>?
)

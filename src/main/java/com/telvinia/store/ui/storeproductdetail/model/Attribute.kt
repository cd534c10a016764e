/*
 * Holds one product attribute read from JSON; every field is nullable, so missing keys yield null.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attribute(
    val idAttribute: String?,
    val position: Int?,
    val attributeName: String?,
    val attributeCode: String?,
    val attributeGroup: String?,
    val groupType: String?
)

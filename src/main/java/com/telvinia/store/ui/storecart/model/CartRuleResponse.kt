/*
 * Holds one cart rule from JSON: id, code, name, reduction type and value, all nullable.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRuleResponse(
    val id: String?,
    val code: String?,
    val name: String?,
    val reductionType: String?,
    val reductionValue: Double?
)

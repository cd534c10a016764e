/*
 * Holds a reduction price as received, with amount and percentage kept as text until they are
 * converted to the domain type.
 */
package com.telvinia.store.ui.home.model

import app.sections.ReductionPrice
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteReductionPrice(
    val reductionType: String?,
    val reductionValue: Double?,
    val reductionAmount: String?,
    val reductionPercentage: String?,
){
    // Maps this API model to the domain reduction price, converting amount and percentage.
    fun toTrimmedPrice(): ReductionPrice {
        // Unparseable text becomes null instead of throwing, e.g. "12.5" gives 12.5 and "abc"
        // gives null.
        return ReductionPrice(
            reductionType = reductionType,
            reductionValue = reductionValue,
            reductionAmount = reductionAmount?.let { it.toDoubleOrNull() },
            reductionPercentage = reductionPercentage?.let { it.toFloatOrNull() }
        )
    }
}

/*
 * Wraps a brand with its plan count and distance.
 */
package com.solbenex.cofe.ui.subscription.model

import com.solbenex.cofe.ui.brand.Brand

data class BrandItem(
    val brand: Brand,
    val totalPlans: Int = 0,
    val distance: Int = 0,
) {
    /**
     * Reads brand.id, not brand.name.
     */
    val brandName: String get() = brand.id
    val brandTitle: String get() = brand.logoImage
    val brandCategory: String get() = brand.name

    /**
     * Body vars are left out of equals and copy.
     */
    var label: String = ""
    var detail: String = ""
}

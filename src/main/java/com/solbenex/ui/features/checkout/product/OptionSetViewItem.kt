/*
 * Holds one option set for display: its options, whether it is single-choice, and min/max
 * selection bounds, where Int.MIN_VALUE and Int.MAX_VALUE mean no bound.
 */
package com.solbenex.ui.features.checkout.product

/**
 * Data class representing an option set ViewItem.
 */
data class OptionSetViewItem(
    val id: String = "",
    val sortOrder: Int = -1,
    val label: String = "",
    val options: MutableList<OptionItem> = ArrayList(),
    val single: Boolean = false,
    val min: Int = Int.MIN_VALUE,
    val max: Int = Int.MAX_VALUE,
    val isSelectedOptionSet: Boolean = false,
    val hasError: Boolean = false
) {
    var selectedOptionId: String = ""

    var selectedOptionLabel: String = ""

    var subtitle: String = ""

    var errorText: String = ""

    /**
     * This is true when either bound is set, so min 0 with the default max counts, since 0 >
     * Int.MIN_VALUE.
     */
    fun hasLimits() = max < Int.MAX_VALUE || min > Int.MIN_VALUE

    fun hasSelectionBounds() = min > 0 && max > 0

    fun hasMaxSelection() = max > 0

    fun hasMinSelection() = min > 0
}

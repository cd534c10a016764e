/*
 * Carries the filter title and info visibility, hidden by default.
 */
package com.solbenex.cofe.ui.branch

sealed class FilterState {
    data class Filters(
        val title: String,
        val isInfoVisible: Boolean = false
    ) : FilterState()
}

/*
 * Applies each FilterState.Filters emission to the map header: the title goes to titleTextView,
 * and isInfoVisible shows or hides the info button.
 */
package com.solbenex.cofe.ui.map

import androidx.core.view.isVisible
import com.solbenex.cofe.ui.branch.FilterState
import kotlinx.coroutines.flow.FlowCollector

internal class MapInfoCollector(
    private val fragment: CofeMapFragment
) : FlowCollector<FilterState> {
    override suspend fun emit(value: FilterState) {
        // Only the Filters case is handled; any other FilterState value leaves the views
        // unchanged.
        when (value) {
            is FilterState.Filters -> {
                fragment.binding().titleTextView.text = value.title
                fragment.binding().infoButton.isVisible = value.isInfoVisible
            }
        }
    }
}

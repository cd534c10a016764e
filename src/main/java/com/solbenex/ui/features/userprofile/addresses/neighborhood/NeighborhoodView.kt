/*
 * Callbacks the neighborhood view model drives: the full and filtered lists of header and row
 * items, the chosen neighborhood, and the empty-data message.
 */
package com.solbenex.ui.features.userprofile.addresses.neighborhood

import app.graphql2.GetCountryCitiesQuery.Neighborhood2
import presentation.BaseView
import neighborhoodlist.NeighborhoodItem

interface NeighborhoodView: BaseView {
    fun showNeighborhoods(neighborhoods: List<NeighborhoodItem>)
    fun showFilteredNeighborhoods(filteredList: List<NeighborhoodItem>)
    fun onNeighborhoodSelected(neighborhood: Neighborhood2)
    fun showEmptyMessage()
}

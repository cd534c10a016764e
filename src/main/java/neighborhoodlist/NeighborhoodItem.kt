package neighborhoodlist

import app.graphql2.GetCountryCitiesQuery.Neighborhood2

/**
 * A row of the neighbourhood picker: a letter header or a neighbourhood.
 */
sealed class NeighborhoodItem

data class LetterHeader(val letter: String) : NeighborhoodItem()

data class NeighborhoodRow(val neighborhood: Neighborhood2) : NeighborhoodItem()

/**
 * Receives the neighbourhood tapped in [NeighborhoodAdapter].
 */
interface NeighborhoodActions {
    fun onNeighborhoodSelected(neighborhood: Neighborhood2)
}

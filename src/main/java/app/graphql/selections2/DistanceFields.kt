/*
 * Public selection of two nullable float fields, distance and estimatedTime, with no __typename
 * and no fragment.
 */
package app.graphql.selections2

import app.graphql.types.FloatType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object DistanceFields {

    val distanceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("distance", FloatType.type).build(),
        CompiledField.Builder("estimatedTime", FloatType.type).build()
    )
}

/*
 * Selects the order sets to be tracked, each with its id, an optional status and a required
 * fulfillment type.
 */
package app.graphql.selections

import app.graphql.types.NewFulfillmentType
import app.graphql.types.IdType
import app.graphql.types.OrderSetStatusName
import app.graphql.types.TrackedOrderSetType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object OrderTrackingSelections {
    private val orderSetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("status", OrderSetStatusName.type).build(),
        CompiledField.Builder("fulfillmentType", NewFulfillmentType.type.notNull()).build()
    )

    /**
     * Calling list() before notNull() gives a non-null list of nullable items. For example, [] or
     * [a, null] fits, but null does not, which is the reverse of notNull().list().
     */
    val orderTrackingRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("orderSetToBeTracked", TrackedOrderSetType.type.list().notNull())
            .selections(orderSetSelections).build()
    )
}

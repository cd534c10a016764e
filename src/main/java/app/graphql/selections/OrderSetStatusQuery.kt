/*
 * Holds a small selection tree for reading an order set's fulfilment and refund state by id. The
 * tree is built once in init and shared through the companion instance, and only the root list is
 * public.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.OrderSetStatusName
import app.graphql.types.OrderSetType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree that reads only the status of an orderSet, using the same root field and id
 * variable as OrderDetailsQuerySelections.
 */
class OrderSetStatusQuery private constructor() {

    val orderSetStatusSelections: List<CompiledSelection>

    private val orderStatusFields: List<CompiledSelection>

    init {
        // id and isBeingFulfilled are non-null, while currentStatus and refunded may come back
        // null and still parse; all four are leaf values with no sub-selections.
        val orderStatusFields = listOf(
            CompiledField.Builder(
                "id",
                IdType.type.notNull()
            ).build(),
            CompiledField.Builder(
                "isBeingFulfilled",
                BooleanType.type.notNull()
            ).build(),
            CompiledField.Builder(
                "currentStatus",
                OrderSetStatusName.type
            ).build(),
            CompiledField.Builder(
                "refunded",
                BooleanType.type
            ).build()
        )
        this.orderStatusFields = orderStatusFields
        // The orderSet root field is nullable and takes its id argument from the operation's id
        // variable, so a null orderSet in the response is accepted rather than rejected.
        this.orderSetStatusSelections = listOf(
            CompiledField.Builder(
                "orderSet",
                OrderSetType.orderSetType
            ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(orderStatusFields).build()
        )
    }

    companion object {
        val instance = OrderSetStatusQuery()
    }
}

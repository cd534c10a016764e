/*
 * Describes the selection tree for reading the authenticated customer's upcoming order sets. The
 * root customerByAuth field takes no arguments and nests the customer id and the upcomingOrderSets
 * list, whose entries select __typename plus an OrderSet fragment built from the shared
 * OrderFieldSelections.orderFields. The only input is the operation's limit variable.
 */
package app.graphql.selections

import app.graphql.selections2.OrderFieldSelections
import app.graphql.types.CustomerType
import app.graphql.types.IdType
import app.graphql.types.OrderSetType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object CustomerOrderSets {

    private val orderSetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "OrderSet",
                possibleTypes = listOf("OrderSet")
            ).selections(OrderFieldSelections.orderFields)
            .build()
    )

    /**
     * The paging argument is an object literal that mixes a fixed offset of 0 with the limit
     * variable, so a limit of 3 always asks for the first three order sets; both the list and its
     * entries are non-null.
     */
    private val upcomingOrderSetsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "upcomingOrderSets",
            type = OrderSetType.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "paging",
                    value = mapOf(
                        "offset" to 0,
                        "limit" to CompiledVariable("limit")
                    )
                ).build()
            )
        ).selections(orderSetSelections).build()
    )

    /**
     * customerByAuth is nullable, so the whole subtree can be absent when the field resolves to
     * null.
     */
    private val customerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customerByAuth",
            type = CustomerType.type
        ).selections(upcomingOrderSetsSelections).build()
    )

    val rootSelections: List<CompiledSelection> = customerSelections
}

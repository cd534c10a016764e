/*
 * Builds the selection tree for customerByAuth: the customer's id plus its pastOrderSets. Each
 * order set is read through a fragment on OrderSet, whose fields come from OrderFieldSelections.
 * The customer field takes no arguments, while pastOrderSets is paged by an input object built
 * from a fixed value and a variable.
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
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CustomerOrderSetsSelections {

    /**
     * The OrderSet fragment is applied by matching the __typename selected next to it.
     */
    private val orderSetSelections = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "OrderSet",
            possibleTypes = listOf("OrderSet")
        ).selections(OrderFieldSelections.orderFields).build(),
    )

    /**
     * The paging argument is a map mixing a literal and a variable: offset is always 0 and limit
     * comes from the limit variable. As a result, every request reads from the start of the order
     * sets, with the page size set by the caller.
     */
    private val customerSelections = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "pastOrderSets",
            type = OrderSetType.orderSetType.notNull().list().notNull()
        ).selections(orderSetSelections).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "paging",
                    value = mapOf(
                        "offset" to 0,
                        "limit" to CompiledVariable("limit")
                    )
                ).build()
            )
        ).build()
    )

    /**
     * Entry point for the query's selections; the customer object may be null, and its
     * sub-selection comes from customerSelections above.
     */
    val selections = listOf(
        CompiledField.Builder(
            name = "customerByAuth",
            type = CustomerType.type
        ).selections(
            customerSelections
        ).build()
    )
}

/*
 * Selects a customer's past orders, where each entry is a union resolved by __typename to either a
 * StoreOrderSet or an OrderSet. customerSelections picks the paged list, orderSetUnionSelections
 * branches on type, and the two per-type builders add the field sets from StoreOrderFields and
 * OrderFieldSelections.
 */
package app.graphql.selections

import app.graphql.selections2.OrderFieldSelections
import app.graphql.selections2.StoreOrderFields
import app.graphql.types.CustomerType
import app.graphql.types.IdType
import app.graphql.types.CofeOrderType as OrderSetUnionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PastOrdersQuery {
    private fun storeOrderSetSelections() = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("StoreOrderSet", listOf("StoreOrderSet")).selections(StoreOrderFields.fields).build()
    )
    private fun orderSetSelections() = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("OrderSet", listOf("OrderSet")).selections(OrderFieldSelections.orderFields).build()
    )
    /**
     * An entry whose __typename matches neither fragment gets only __typename selected.
     */
    private fun orderSetUnionSelections(): List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("StoreOrderSet", listOf("StoreOrderSet")).selections(storeOrderSetSelections()).build(),
        CompiledFragment.Builder("OrderSet", listOf("OrderSet")).selections(orderSetSelections()).build()
    )
    /**
     * paging is an object literal: offset is fixed at 0 and only limit comes from a variable, so
     * this always reads from the start, e.g. limit 10 asks for entries 0 to 9.
     */
    private fun customerSelections(): List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("pastCofeOrders", OrderSetUnionType.type.list()).arguments(
            listOf(CompiledArgument.Builder("paging", mapOf("offset" to 0, "limit" to CompiledVariable("limit"))).build())
        ).selections(orderSetUnionSelections()).build()
    )
    /**
     * customerByAuth takes no arguments, so no variable chooses the customer.
     */
    val SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("customerByAuth", CustomerType.type).selections(
            customerSelections()
        ).build()
    )
}

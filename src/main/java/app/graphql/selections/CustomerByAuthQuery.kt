/*
 * Builds, once, the selection tree that an Apollo Kotlin client uses to read a customer's upcoming
 * orders through the customerByAuth root field. The init block assembles the tree from the inside
 * out. It builds the per-type fragment lists first, then the list that branches on __typename
 * between the two order shapes, then the upcomingCofeOrders field, and finally the root field.
 * Only customerSelections is public, and the intermediate lists stay in private fields. The
 * private constructor and the companion instance mean every caller shares the same immutable tree.
 */
package app.graphql.selections

import app.graphql.selections2.OrderFieldSelections
import app.graphql.selections2.StoreOrderFields
import app.graphql.types.CofeOrderType
import app.graphql.types.CustomerType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

class CustomerByAuthQuery private constructor() {

    val customerSelections: List<CompiledSelection>

    private val upcomingOrdersFields: List<CompiledSelection>

    private val orderSetUnionFields: List<CompiledSelection>

    private val orderSetFields: List<CompiledSelection>

    private val storeOrderSetFields: List<CompiledSelection>

    /**
     * The assignments run in dependency order: each list is assigned before any list that nests
     * it, because Kotlin rejects reading a val property inside init before it has been assigned.
     */
    init {

        storeOrderSetFields = listOf(
            CompiledField.Builder(
                "__typename",
                StringType.stringType.notNull()
            ).build(),
            CompiledFragment.Builder(
                "StoreOrderSet",
                listOf(
                    "StoreOrderSet"
                )
            ).selections(StoreOrderFields.fields).build()
        )

        orderSetFields = listOf(
            CompiledField.Builder(
                "__typename",
                StringType.stringType.notNull()
            ).build(),
            CompiledFragment.Builder(
                "OrderSet",
                listOf(
                    "OrderSet"
                )
            ).selections(OrderFieldSelections.orderFields).build()
        )
        // Each possible order shape gets its own fragment, and the parser uses the __typename
        // returned for each entry to choose one. A StoreOrderSet entry reads storeOrderSetFields,
        // and an OrderSet entry reads orderSetFields.
        orderSetUnionFields = listOf(
            CompiledField.Builder(
                "__typename",
                StringType.stringType.notNull()
            ).build(),
            CompiledFragment.Builder(
                "StoreOrderSet",
                listOf(
                    "StoreOrderSet"
                )
            ).selections(storeOrderSetFields).build(),
            CompiledFragment.Builder(
                "OrderSet",
                listOf(
                    "OrderSet"
                )
            ).selections(orderSetFields).build()
        )
        // list() without notNull() lets both the upcomingCofeOrders list and its entries be null.
        upcomingOrdersFields = listOf(
            CompiledField.Builder(
                "id",
                IdType.type.notNull()
            ).build(),
            CompiledField.Builder(
                "upcomingCofeOrders",
                CofeOrderType.type.list()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        "paging", mapOf(
                            "offset" to 0,
                            "limit" to CompiledVariable("limit")
                        )
                    ).build()
                )
            ).selections(
                orderSetUnionFields
            ).build()
        )
        // customerByAuth takes no arguments and is nullable, so a null customer parses as an empty
        // result rather than an error.
        this.customerSelections = listOf(
            CompiledField.Builder(
                "customerByAuth",
                CustomerType.type
            ).selections(
                upcomingOrdersFields
            ).build()
        )
    }

    /**
     * The single instance is created when the companion is first touched; since its lists are
     * never reassigned after init, every caller reads the same tree.
     */
    companion object {
        val instance = CustomerByAuthQuery()
    }
}

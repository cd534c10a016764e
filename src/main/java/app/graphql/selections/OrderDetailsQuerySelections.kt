package app.graphql.selections

import app.graphql.selections2.OrderDetailFields
import app.graphql.types.OrderSetType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree for the orderSet field, shared through the single instance; all lists are built
 * once in init and never change afterwards.
 */
class OrderDetailsQuerySelections private constructor() {

    val orderSetSelections: List<CompiledSelection>

    private val typeFragments: List<CompiledSelection>

    init {
        // __typename is selected next to the OrderSet fragment so the response can be matched to
        // the fragment's type condition before its fields are read.
        val typeFragments = listOf(
            CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
            CompiledFragment.Builder(
                "OrderSet",
                listOf(
                    "OrderSet"
                )
            ).selections(OrderDetailFields.getFields()).build()
        )
        this.typeFragments = typeFragments
        val orderSetSelections = listOf(
            CompiledField.Builder(
                "orderSet",
                OrderSetType.orderSetType
            ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(typeFragments).build()
        )
        this.orderSetSelections = orderSetSelections
    }

    companion object {
        /**
         * Built eagerly when the companion initializes; the constructor is private, so this is the
         * only instance.
         */
        val instance = OrderDetailsQuerySelections()
    }
}

/*
 * Describes, as Apollo compiled selections, the response shape of the createOrder mutation. Its
 * order argument is bound to the operation variable named order, and it reads error, paymentUrl
 * and the id of orderSet. Inner lists sit above the lists that embed them because object
 * properties initialize top to bottom, and a parent built first would capture null.
 */
package app.graphql.selections

import app.graphql.types.IdType
import app.graphql.types.OrderCreateError
import app.graphql.types.OrderCreatePayloadType
import app.graphql.types.OrderSetType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections for CreateOrderMutation
 */
object CreateOrderMutation {
    private val orderIdSelections = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build()
    )
    /**
     * error and paymentUrl have no notNull wrapper, so either may come back null.
     */
    private val orderResultSelections = listOf(
        CompiledField.Builder("error", OrderCreateError.type).build(),
        CompiledField.Builder("paymentUrl", StringType.stringType).build(),
        CompiledField.Builder("orderSet", OrderSetType.orderSetType).selections(orderIdSelections).build()
    )
    private val rootSelections = listOf(
        CompiledField.Builder("createOrder", OrderCreatePayloadType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder("order", CompiledVariable("order")).build()))
            .selections(orderResultSelections)
            .build()
    )

    val selections: List<CompiledSelection> = rootSelections
}

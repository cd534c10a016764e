/*
 * Describes the response of the setCustomerIsPresent mutation: a non-null payload with an optional
 * error and an optional order set. When the order set is present, it shows its id, its current
 * status and whether it is being fulfilled.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.OrderSetStatusName
import app.graphql.types.OrderSetType
import app.graphql.types.SetCustomerPresentError
import app.graphql.types.SetCustomerPresentPayloadType

object SetCustomerIsPresentMutationSelections {

    /**
     * isBeingFulfilled is required whenever orderSet is returned, while currentStatus may be null.
     */
    private val orderFields = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("currentStatus", OrderSetStatusName.type).build(),
        CompiledField.Builder("isBeingFulfilled", BooleanType.type.notNull()).build(),
    )

    private val orderSetFields = listOf(
        CompiledField.Builder("error", SetCustomerPresentError.type).build(),
        CompiledField.Builder("orderSet", OrderSetType.orderSetType)
            .selections(orderFields)
            .build(),
    )

    /**
     * The schema argument is named orderSetId, but its value is taken from the operation variable
     * named orderId, so callers must supply the value under orderId.
     */
    val setCustomerIsPresentSelections = listOf(
        CompiledField.Builder("setCustomerIsPresent", SetCustomerPresentPayloadType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder("orderSetId", CompiledVariable("orderId")).build()))
            .selections(orderSetFields)
            .build()
    )

}

/*
 * Describes the response shape of customerDeleteAddress, which binds its addressId argument to the
 * operation variable of the same name. The payload reads the customer's id, a single error and an
 * errors list. The customer list is initialized first so that the payload list can embed it.
 */
package app.graphql.selections

import app.graphql.types.CustomerAddressErrorCode
import app.graphql.types.CustomerAddressPayloadType
import app.graphql.types.CustomerType
import app.graphql.types.IdType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for CustomerDeleteAddressMutation
 */
object CustomerDeleteAddressMutationSelections {
    private val customerIdSelections = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build()
    )
    /**
     * Because notNull is applied before list, errors is a nullable list whose items are non-null,
     * and error itself may be null.
     */
    private val deleteAddressSelections = listOf(
        CompiledField.Builder("customer", CustomerType.type).selections(customerIdSelections).build(),
        CompiledField.Builder("error", CustomerAddressErrorCode.type).build(),
        CompiledField.Builder("errors", CustomerAddressErrorCode.type.notNull().list()).build()
    )
    private val rootSelections = listOf(
        CompiledField.Builder("customerDeleteAddress", CustomerAddressPayloadType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder("addressId", CompiledVariable("addressId")).build()))
            .selections(deleteAddressSelections)
            .build()
    )

    val selections: List<CompiledSelection> = rootSelections
}

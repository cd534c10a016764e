/*
 * Describes, as an Apollo compiled selection tree, the customerSaveAddress mutation: one root
 * field takes the operation's address variable and returns the saved address's id, a single error
 * code and a list of error codes. The private lists are built bottom-up, each one nesting a list
 * declared above it, and rootSelections exposes the top of the tree. Kotlin initializes object
 * properties in declaration order, so a list must stay above every list that nests it.
 */
package app.graphql.selections

import app.graphql.types.CustomerAddressErrorCode
import app.graphql.types.CustomerAddressPayloadType
import app.graphql.types.CustomerAddressType
import app.graphql.types.IdType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object AddressSaveMutation {

    private val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build()
    )

    /**
     * error is one nullable code, while errors is a nullable list whose entries may not be null;
     * address itself may be null, and only its id is selected.
     */
    private val addressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "address",
            type = CustomerAddressType.type
        ).selections(idSelections).build(),
        CompiledField.Builder(
            name = "error",
            type = CustomerAddressErrorCode.type
        ).build(),
        CompiledField.Builder(
            name = "errors",
            type = CustomerAddressErrorCode.type.notNull().list()
        ).build()
    )

    private val saveAddressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                name = "customerSaveAddress",
                type = CustomerAddressPayloadType.type.notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "address",
                        value = CompiledVariable(name = "address")
                    ).build()
                )
            ).selections(addressSelections)
            .build()
    )

    val rootSelections: List<CompiledSelection> = saveAddressSelections
}

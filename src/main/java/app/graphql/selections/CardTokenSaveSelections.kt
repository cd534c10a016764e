/*
 * Describes, as an Apollo compiled selection tree, the response shape of the customerCardTokenSave
 * field. The card fields nest inside the payload selections, and the payload selections hang off
 * the single root field. Only cardTokenSaveQuery is public. Each private list must stay above the
 * value that uses it, because the object's properties are initialized in declaration order.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.CustomerCardTokenSaveError
import app.graphql.types.CustomerCardTokenSavePayloadType
import app.graphql.types.CustomerCardTokenType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType

object CardTokenSaveSelections {
    // customer card token
    private val cardFieldsSelections = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "expiryMonth", type = IntType.type.notNull()).build(),
        CompiledField.Builder(name = "expiryYear", type = IntType.type.notNull()).build(),
        CompiledField.Builder(name = "issuer", type = StringType.stringType).build(),
        CompiledField.Builder(name = "last4", type = StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "scheme", type = StringType.stringType.notNull()).build(),
    )
    /**
     * Payload selections. customerCardToken is nullable and reuses cardFieldsSelections. error is
     * a single nullable value. errors is a nullable list whose elements may not be null, since
     * notNull() is applied before list().
     */
    private val cardTokenSelections = listOf(
        CompiledField.Builder(
            name = "customerCardToken",
            type = CustomerCardTokenType.type
        ).selections(cardFieldsSelections).build(),
        CompiledField.Builder(name = "error", type = CustomerCardTokenSaveError.type).build(),
        CompiledField.Builder(
            name = "errors",
            type = CustomerCardTokenSaveError.type.notNull().list()
        ).build(),
    )
    /**
     * Root field with a non-null payload. Its customerCardTokenInput argument is bound to the
     * operation variable cardTokenInput, so the variables passed at execution must use that name,
     * not the argument's name.
     */
    val cardTokenSaveQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customerCardTokenSave",
            type = CustomerCardTokenSavePayloadType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "customerCardTokenInput",
                    value = CompiledVariable("cardTokenInput")
                ).build()
            )
        ).selections(cardTokenSelections
        ).build(),
    )

}

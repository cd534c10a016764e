/*
 * Describes the compiled response shape of the customerUpdate field, from which only the error
 * fields are read back. customerUpdateQuery nests errorSelections under its non-null root field.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.CustomerUpdateError
import app.graphql.types.CustomerUpdatePayloadType

object CustomerUpdateSelections {
    // errors
    private val errorSelections = listOf(
        CompiledField.Builder(name = "error", type = CustomerUpdateError.type).build(),
        CompiledField.Builder(name = "errors", type = CustomerUpdateError.type.notNull().list()).build(),
    )
    /**
     * The customer argument reads the operation variable of the same name. errorSelections must
     * stay declared above this value, because object properties are initialized in order.
     */
    val customerUpdateQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "customerUpdate",
            type = CustomerUpdatePayloadType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(name = "customer", value = CompiledVariable("customer")).build()
            )
        ).selections(errorSelections
        ).build(),
    )

}

package app.graphql.selections

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL mutation selections for customer card delete operation.
 */
object CustomerCardDeleteMutation {

    // customerCardTokenDelete returns a non-null Boolean
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("customerCardTokenDelete", BooleanType.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "id",
                        CompiledVariable("id")
                    ).build()
                )
            )
            .build()
    )
}

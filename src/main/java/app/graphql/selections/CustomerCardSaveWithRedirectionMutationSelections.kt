/*
 * Describes the customerCardSaveWithRedirection mutation as an Apollo compiled selection tree. It
 * has one root field that takes a single input object argument, with the three payload fields from
 * redirectFields nested under it. Two entries of that input come from operation variables and one
 * is a literal.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.CardSaveStatus
import app.graphql.types.CustomerCardSavePayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for the customerCardSaveWithRedirection mutation.
 */
object CustomerCardSaveWithRedirectionMutationSelections {
    
    // Fields selected on the mutation payload
    private val redirectFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("requiresRedirect", BooleanType.type.notNull())
            .build(),
        CompiledField.Builder("redirectUrl", StringType.type)
            .build(),
        CompiledField.Builder("saveStatus", CardSaveStatus.type.notNull())
            .build()
    )

    /**
     * The input object mixes variables and a constant. token reads the variable named token, and
     * countryIsoCode reads the variable named countryCode. enable3ds is always the literal true,
     * so no variable controls it.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("customerCardSaveWithRedirection", CustomerCardSavePayloadType.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "customerCardTokenInput",
                        mapOf(
                            "token" to CompiledVariable("token"),
                            "enable3ds" to true,
                            "countryIsoCode" to CompiledVariable("countryCode")
                        )
                    ).build()
                )
            )
            .selections(redirectFields)
            .build()
    )
}

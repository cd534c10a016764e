/*
 * Describes what the customerRegisterLite mutation sends and reads: it passes the operation's
 * customer variable as its only argument and reads back either an authentication result or an
 * error. The init block builds local lists from the innermost token fields outward. Only the
 * finished root list is kept, as registerSelections, on the single instance reached through the
 * companion.
 */
package app.graphql.selections

import app.graphql.types.AuthTokenType
import app.graphql.types.CustomerRegisterError
import app.graphql.types.CustomerRegisterPayloadLite
import app.graphql.types.IntType
import app.graphql.types.LoginResponseType
import app.graphql.types.SingleSignOnStatus
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

class CustomerRegisterLiteMutation private constructor() {

    val registerSelections: List<CompiledSelection>

    init {


        // accessToken and tokenType are non-null while expiresIn may be null, so a token without
        // expiresIn still parses.
        val tokenFields = listOf(
            CompiledField.Builder(
                "accessToken",
                StringType.stringType.notNull()
            ).build(),
            CompiledField.Builder("expiresIn", IntType.type).build(),
            CompiledField.Builder(
                "tokenType",
                StringType.stringType.notNull()
            ).build()
        )
        // Holds the same three fields as tokenFields, built as a separate list for the
        // refreshToken field.
        val refreshTokenFields = listOf(
            CompiledField.Builder(
                "accessToken",
                StringType.stringType.notNull()
            ).build(),
            CompiledField.Builder("expiresIn", IntType.type).build(),
            CompiledField.Builder(
                "tokenType",
                StringType.stringType.notNull()
            ).build()
        )
        // status has no sub-selections, so it is read as a leaf value; token and refreshToken are
        // both nullable.
        val authTokenFields = listOf(
            CompiledField.Builder(
                "token",
                AuthTokenType.type
            ).selections(
                tokenFields
            ).build(),
            CompiledField.Builder(
                "refreshToken",
                AuthTokenType.type
            ).selections(refreshTokenFields).build(),
            CompiledField.Builder(
                "status",
                SingleSignOnStatus.type
            ).build()
        )
        // authentication and error sit side by side and both are nullable, so a response may carry
        // either one, both or neither.
        val authenticationFields = listOf(
            CompiledField.Builder(
                "authentication",
                LoginResponseType.type
            ).selections(
                authTokenFields
            ).build(),
            CompiledField.Builder("error", CustomerRegisterError.type).build()
        )
        // The root field is wrapped in notNull(), so the response must contain a payload object
        // for parsing to succeed.
        this.registerSelections = listOf(
            CompiledField.Builder(
                "customerRegisterLite",
                CustomerRegisterPayloadLite.liteType.notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder("customer", CompiledVariable("customer")).build()
                )
            ).selections(authenticationFields).build()
        )
    }

    companion object {
        val instance = CustomerRegisterLiteMutation()
    }
}

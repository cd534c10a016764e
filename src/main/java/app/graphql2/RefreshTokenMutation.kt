/*
 * Defines the refreshToken GraphQL mutation, which sends a token as the refreshToken argument of
 * getNewAccessToken and reads back the new access token, its expiry and its type. It is built like
 * the query classes, but it roots its compiled field at MutationType. Adapters defined elsewhere
 * write the variables and parse the response.
 */
package app.graphql2

import app.graphql.adapters.AuthAdapters.RefreshTokenAdapter
import app.graphql.adapters.RefreshTokenMutationVariablesAdapter
import app.graphql.selections.AccessTokenSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RefreshTokenMutation(
    val token: String
) :
    Mutation<RefreshTokenMutation.Data> {
    companion object {
        const val ID = "72ba3d63bb34830e4d3a53e0662ea431c73ae89b2748af817d6ad8d199e3bc6e"
        const val OPERATION_NAME: String = "refreshToken"

        fun getDocument(): String {

// The Kotlin variable token is bound to the server argument refreshToken, and ${'$'} keeps the
// dollar sign literal.
return"""
mutation refreshToken(${'$'}token: String!) { getNewAccessToken(refreshToken: ${'$'}token) { accessToken expiresIn tokenType } }
""".trimIndent()
        }
    }

    override fun id(): String {
        return ID
    }

    override fun document(): String {
        return getDocument()
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RefreshTokenMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return RefreshTokenAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(AccessTokenSelections.refreshMutationFields)
            .build()
    }

    override fun toString(): String = "RefreshToken(token=$token)"

    /**
     * getNewAccessToken is nullable, so callers must handle a response that carries no token.
     */
    data class Data(
        val getNewAccessToken: GetNewAccessToken?
    ) : Mutation.Data

    /**
     * accessToken and tokenType are required, while expiresIn may be null and has no unit stated
     * in this code.
     */
    data class GetNewAccessToken(
        val accessToken: String,
        val expiresIn: Int?,
        val tokenType: String
    )
}

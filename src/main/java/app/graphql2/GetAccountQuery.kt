/*
 * Defines an Apollo GraphQL query that fetches a lightweight account for a country. The countryId
 * variable is serialized into the request, and the response is parsed by the shared adapter into
 * Data holding a nullable AccountLite. The client can send either the query text from query() or
 * its operation ID.
 */
package app.graphql2

import app.graphql.adapters.AccountLiteAdapters
import app.graphql.adapters.GetAccountQueryVariablesAdapter
import app.graphql.selections.AccountLiteQuery
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

data class GetAccountQuery(val countryId: String) : Query<GetAccountQuery.Data> {

    /**
     * accountLite is nullable, so callers must handle the case where no account is returned.
     */
    data class Data(
        val accountLite: AccountLite?
    ) : Query.Data

    data class AccountLite(
        val firstName: String,
        val lastName: String,
        val photo: String?,
        val isEmailVerified: Boolean,
        val isPhoneVerified: Boolean,
        val walletTotal: Any?
    )

    override fun adapter(): Adapter<Data> = AccountLiteAdapters.GetAccountLiteAdapter.obj()

    override fun document(): String {
        return Companion.query()
    }

    override fun id(): String = Companion.OPERATION_ID

    override fun name(): String = Companion.OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(AccountLiteQuery.rootFields)
        .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The generated adapter reads countryId from this instance and writes it as the request's
        // variables object.
        GetAccountQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        /**
         * Apollo uses this ID for persisted queries, so it must stay in step with the text
         * returned by query().
         */
        const val OPERATION_ID = "3f68eccfef876c7c2c64855ac2e91a9f78b52fd2abfc7b12ac770c681118aa4b"

        const val OPERATION_NAME = "getAccount"

        fun query(): String {
            // ${'$'} emits a literal dollar sign inside the raw string, and the ID! declaration
            // makes the variable non-null, matching the countryId property.
            return """query getAccount(${'$'}countryId: ID!) { getAccountLiteByCountryId(countryId: ${'$'}countryId) { firstName lastName photo isEmailVerified isPhoneVerified walletTotal } }"""
        }
    }
}

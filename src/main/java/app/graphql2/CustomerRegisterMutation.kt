/*
 * Defines a customer-registration GraphQL mutation for Apollo's runtime, wrapping one
 * CustomerRegisterInput as the $customer variable. Apollo reads id(), name() and document() to
 * send the operation and calls serializeVariables to write the input. It parses the reply through
 * adapter() into Data, whose customerRegisterLite holds optional authentication tokens and an
 * optional error. Note that the operation name is customerRegister, while the selected field is
 * customerRegisterLite.
 */
package app.graphql2

import app.graphql.adapters.CustomerRegisterMutationVariablesAdapter
import app.graphql.adapters.CustomerRegisterAdapters
import app.graphql.selections.CustomerRegisterLiteMutation
import app.graphql.types.CustomerRegisterError
import app.graphql.types.CustomerRegisterInput
import app.graphql.types.MutationType
import app.graphql.types.SingleSignOnStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

data class CustomerRegisterMutation(val customer: CustomerRegisterInput) : Mutation<CustomerRegisterMutation.Data> {

    companion object {
        const val operationId: String =
            "81597b22a0403ef2548e6de7e77a8e9dca214d3ec730683f91dd7fc07c92efc2"
        const val operationName: String = "customerRegister"

        /**
         * The getter rebuilds the string on each access; the escaped \$ keeps $customer literal
         * for GraphQL instead of being a Kotlin template.
         */
        val operationDocument: String
            get() = "mutation customerRegister(\$customer: CustomerRegisterInput!) { customerRegisterLite(customer: \$customer) { authentication { token { accessToken expiresIn tokenType } refreshToken { accessToken expiresIn tokenType } status } error } }"
    }

    /**
     * The generated lite adapter is wrapped with obj() so the response JSON is read as an object
     * into Data.
     */
    override fun adapter(): Adapter<Data> = CustomerRegisterAdapters.CustomerRegisterLiteAdapter.obj()

    override fun id(): String = operationId

    override fun document(): String = operationDocument

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Delegates to the generated variables adapter, passing this instance so its customer
        // field is written; writer IOExceptions propagate to the caller.
        CustomerRegisterMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun name(): String = operationName

    /**
     * Builds a fresh CompiledField on each call, named "data" and typed as the mutation root,
     * carrying the registerSelections list.
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder("data", MutationType.type)
            .selections(CustomerRegisterLiteMutation.instance.registerSelections)
            .build()

    override fun toString(): String = "CustomerRegister(customer=$customer)"

    data class Data(val customerRegisterLite: CustomerLite) : Mutation.Data

    /**
     * Both fields are nullable, and nothing here requires that exactly one of them is set.
     */
    data class CustomerLite(
        val authentication: Authentication?,
        val error: CustomerRegisterError?
    ) {
        override fun toString(): String =
            "CustomerRegisterLite(authentication=$authentication, error=$error)"
    }

    data class Authentication(
        val token: Token2?,
        val refreshToken: RefreshToken?,
        val status: SingleSignOnStatus?
    )

    data class Token2(
        val accessToken: String,
        val expiresIn: Int?,
        val tokenType: String
    ) {
        /**
         * Prints under the label Token rather than Token2, and includes the accessToken value
         * verbatim.
         */
        override fun toString(): String =
            "Token(accessToken=$accessToken, expiresIn=$expiresIn, tokenType=$tokenType)"
    }

    data class RefreshToken(
        val accessToken: String,
        val expiresIn: Int?,
        val tokenType: String
    )
}

/*
 * Builds the GraphQL mutation that saves a customer card from a token and a country code, and
 * reads back whether a redirect is needed, an optional redirect URL and a save status. The
 * companion object holds the document text, operation id and name. The overrides hand these to the
 * Apollo runtime. serializeVariables writes the two constructor values as variables. adapter() and
 * rootField() describe how the response maps onto CustomerCardSaveData, which wraps one
 * CustomerCardSaveResult.
 */
package app.graphql2

import app.graphql.adapters.CountryTokenInputAdapter
import app.graphql.adapters.CustomerCardSaveAdapters
import app.graphql.selections.CustomerCardSaveWithRedirectionMutationSelections
import app.graphql.types.CardSaveStatus
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class CustomerCardSaveWithRedirectionMutation(
    val token: String,
    val countryCode: String
) : Mutation<CustomerCardSaveWithRedirectionMutation.CustomerCardSaveData> {
    companion object {
        const val operationId = "4d18071fbfb75c8c375b947210b30274833a28515d1d9f2ee9b5bf825343d175"
        const val operationName = "customerCardSaveWithRedirection"

        fun getDocumentText(): String {
            // Only token and countryCode are variables; enable3ds is fixed to true inside the
            // text, so each request made with this class asks for 3DS.
            return "mutation customerCardSaveWithRedirection(\$token: String!, \$countryCode: String!) { customerCardSaveWithRedirection(customerCardTokenInput: { token: \$token enable3ds: true countryIsoCode: \$countryCode } ) { requiresRedirect redirectUrl saveStatus } }"
        }
    }

    override fun adapter(): Adapter<CustomerCardSaveData> = CustomerCardSaveAdapters.SaveWithRedirectionAdapter.obj()

    override fun document(): String = getDocumentText()

    override fun id(): String = operationId

    override fun name(): String = operationName

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CustomerCardSaveWithRedirectionMutationSelections.root).build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole mutation is passed in so the adapter can read token and countryCode, whose
        // names must match $token and $countryCode declared in the document.
        CountryTokenInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString(): String = "CustomerCardSaveWithRedirection(token=$token, countryCode=$countryCode)"

    data class CustomerCardSaveData(
        val customerCardSaveWithRedirection: CustomerCardSaveResult
    ) : Mutation.Data {
        override fun toString(): String =
            "Data(customerCardSaveWithRedirection=$customerCardSaveWithRedirection)"
    }

    /**
     * redirectUrl is the only nullable field here, so a caller must cope with a null URL even when
     * requiresRedirect is read.
     */
    data class CustomerCardSaveResult(
        val requiresRedirect: Boolean,
        val redirectUrl: String?,
        val saveStatus: CardSaveStatus
    ) {
        override fun toString(): String =
            "CustomerCardSaveWithRedirection(requiresRedirect=$requiresRedirect, redirectUrl=$redirectUrl, saveStatus=$saveStatus)"
    }
}

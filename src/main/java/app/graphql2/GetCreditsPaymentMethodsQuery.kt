/*
 * Defines the getCreditsPaymentMethods query. The input is sent as $creditPaymentMethodsInput, and
 * PaymentAdapters parses the response list into entries that each hold __typename and the
 * paymentMethodFields fragment. Apollo calls serializeVariables to build the request and adapter()
 * to read the response, while rootField describes the selection for its cache.
 */
package app.graphql2

import app.graphql.adapters.CreditPaymentMethodsInputAdapter
import app.graphql.adapters.PaymentAdapters
import app.graphql.selections.PaymentMethodSelections
import app.graphql.types.CreditsPaymentMethodsInput
import app.graphql.types.QueryType
import app.order.PaymentMethodFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

data class GetCreditsPaymentMethodsQuery(
    val creditPaymentMethodsInput: CreditsPaymentMethodsInput,
) : Query<GetCreditsPaymentMethodsQuery.Data> {
    override fun adapter(): Adapter<Data> = PaymentAdapters.CreditsPaymentMethodsAdapter.obj()

    override fun id(): String = OPERATION_ID

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The selection set comes from PaymentMethodSelections and should match DOCUMENT's fields, so
     * that cached and network results agree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(PaymentMethodSelections.creditsPaymentMethodsFields).build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // DOCUMENT declares the variable creditPaymentMethodsInput and passes it to the argument
        // getCreditsPaymentMethodsInput. Renaming either side means keeping the adapter and
        // DOCUMENT in step.
        CreditPaymentMethodsInputAdapter.instance.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The list itself is non-null, but its entries may be null. The deprecation only makes Kotlin
     * warn where the property is read.
     */
    data class Data(
        @Deprecated(message = "No longer supported")
        val getCreditsPaymentMethods: List<GetCreditsPaymentMethod?>,
    ) : Query.Data

    data class GetCreditsPaymentMethod(
        val __typename: String,
        val paymentMethodFields: PaymentMethodFields,
    )

    companion object {
        const val OPERATION_ID = "1a9001176db032b70a5a3c5516944805368f5e7475e69ca55b38655f36d039fe"
        const val OPERATION_NAME = "getCreditsPaymentMethods"
        /**
         * ${'$'} yields a literal dollar sign, so the variable reference stays GraphQL syntax
         * rather than a Kotlin template.
         */
        val DOCUMENT: String
        get() = """query getCreditsPaymentMethods(${'$'}creditPaymentMethodsInput: CreditsPaymentMethodsInput!) { getCreditsPaymentMethods(getCreditsPaymentMethodsInput: ${'$'}creditPaymentMethodsInput) { __typename ...paymentMethodFields } }  fragment paymentMethodFields on PaymentMethod { paymentScheme name { en ar tr } imageUrl subText sourceId isCVVRequired isUsableForAutoRenewal }"""
    }
}

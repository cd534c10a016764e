/*
 * Describes one Apollo GraphQL query operation that takes a single StorePaymentMethodsInput and
 * returns a list of store payment methods. The runtime reads id, document and name to build the
 * request. It writes the input through serializeVariables and parses the response with the adapter
 * from adapter(), guided by the selections in rootField().
 */
package app.graphql2

import app.graphql.adapters.InputAdapter
import app.graphql.adapters.StorePaymentAdapters
import app.graphql.selections.GetStorePaymentMethodsQuerySelections
import app.graphql.types.QueryType
import app.graphql.types.StorePaymentMethodsInput
import app.order.PaymentMethodFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Query for the payment methods available for a store order.
 */
data class GetStorePaymentMethodsQuery(
    val input: StorePaymentMethodsInput,
) : Query<GetStorePaymentMethodsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = StorePaymentAdapters.StorePaymentMethodsAdapter.obj()

    /**
     * The root is named "data" on the Query type, so response parsing starts from the top-level
     * selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(GetStorePaymentMethodsQuerySelections.rootFields)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query object, not just input, to the shared input adapter, which writes
        // the variables JSON.
        InputAdapter.instance.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        @Deprecated(message = "No longer supported")
        val getStoreOrderPaymentMethods: List<GetStoreOrderPaymentMethod>,
    ) : Query.Data

    /**
     * Each item keeps its __typename next to the fields selected by the paymentMethodFields
     * fragment.
     */
    data class GetStoreOrderPaymentMethod(
        val __typename: String,
        val paymentMethodFields: PaymentMethodFields,
    )

    companion object {
        /**
         * Returned by id() alongside the document text below.
         */
        const val OPERATION_ID = "5f386ce37bc4481cb9f728d2e2e116ba0d1f1ba47fb220199c97b396f8abb1f8"
        const val OPERATION_NAME = "getStorePaymentMethods"
        /**
         * The dollar signs are escaped so Kotlin keeps the literal $input variable instead of
         * interpolating it, and the query name here matches OPERATION_NAME.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getStorePaymentMethods(\$input: StorePaymentMethodsInput!) { getStoreOrderPaymentMethods(getStoreOrderPaymentMethodsInput: \$input) { __typename ...paymentMethodFields } }  fragment paymentMethodFields on PaymentMethod { paymentScheme name { en ar tr } imageUrl subText sourceId isCVVRequired isUsableForAutoRenewal }"
    }
}

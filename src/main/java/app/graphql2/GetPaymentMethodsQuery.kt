/*
 * Describes the getPaymentMethods GraphQL query for the Apollo Kotlin runtime. countryCode is
 * required, while brandLocationId, fulfillment and includeCash are Optional and default to Absent.
 * The runtime sends the id, name and query text, and GetPaymentMethodsQueryVariablesAdapter writes
 * the variables. GetPaymentMethodsQueryResponseAdapter.Data reads the reply into a nullable list
 * of nullable entries. Each entry carries its __typename and the fields of the paymentMethodFields
 * fragment.
 */
package app.graphql2

import app.graphql.adapters.GetPaymentMethodsQueryVariablesAdapter
import app.graphql.adapters.GetPaymentMethodsQueryResponseAdapter
import app.graphql.selections.GetPaymentMethodsQuerySelections
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.QueryType
import app.order.PaymentMethodFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Optional.Absent and Optional.Present(null) differ: under Apollo's Optional convention an Absent
 * value is left out of the variables, while Present(null) sends an explicit null.
 */
data class GetPaymentMethodsQuery(
    val countryCode: String,
    val brandLocationId: Optional<String?> = Optional.Absent,
    val fulfillment: Optional<OrderFulfillmentTypeEnum?> = Optional.Absent,
    val includeCash: Optional<Boolean?> = Optional.Absent
) : Query<GetPaymentMethodsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = queryText

    /**
     * obj() wraps the response adapter so the reply's root is read as a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetPaymentMethodsQueryResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(GetPaymentMethodsQuerySelections.paymentMethodsSelections)
        .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPaymentMethodsQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Reported under the operation's name rather than the class name.
    override fun toString(): String =
        "GetPaymentMethods(countryCode=$countryCode, brandLocationId=$brandLocationId, fulfillment=$fulfillment, includeCash=$includeCash)"

    /**
     * Both the list and its items are nullable, so a null list and null entries inside it must be
     * handled separately.
     */
    data class Data(val getPaymentMethods: List<GetPaymentMethod?>?) : Query.Data

    /**
     * The query text requests __typename next to the fragment spread, so each entry keeps it
     * alongside the decoded fragment fields.
     */
    data class GetPaymentMethod(val __typename: String, val paymentMethodFields: PaymentMethodFields)


    companion object {
        const val OPERATION_ID: String = "ab2b933acbbb4a390d42f99a7f2f2e386abf022c46627936844d1be9c17a72d4"
        const val OPERATION_NAME: String = "getPaymentMethods"
        /**
         * The fragment definition follows the operation in the same string so the server can
         * resolve ...paymentMethodFields. The GraphQL variable types ID and OrderFulfillmentType
         * arrive here as String and OrderFulfillmentTypeEnum. name is selected through its en, ar
         * and tr subfields.
         */
        val queryText: String
            get() = """
            query getPaymentMethods(${'$'}countryCode: String!, ${'$'}brandLocationId: ID, ${'$'}fulfillment: OrderFulfillmentType, ${'$'}includeCash: Boolean) { getPaymentMethods(countryCode: ${'$'}countryCode, brandLocationId: ${'$'}brandLocationId, fulfillment: ${'$'}fulfillment, includeCash: ${'$'}includeCash) { __typename ...paymentMethodFields } }  fragment paymentMethodFields on PaymentMethod { paymentScheme name { en ar tr } imageUrl subText sourceId isCVVRequired isUsableForAutoRenewal }
            """.trimIndent()
    }
}

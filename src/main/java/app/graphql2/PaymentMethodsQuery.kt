/*
 * Describes the getOrderPaymentMethods GraphQL query, which takes one OrderPaymentMethodsInput and
 * returns a list of payment methods. The document selects __typename and spreads the
 * paymentMethodFields fragment, whose definition is appended to the same document string. Each
 * returned entry is held as a PaymentMethod wrapping PaymentMethodFields. Variables are written
 * through OrderPaymentMethodsInputAdapter, and the adapter from PaymentMethodsAdapters parses the
 * response into PaymentMethodsData.
 */
package app.graphql2

import app.graphql.adapters.OrderPaymentMethodsInputAdapter
import app.graphql.adapters.PaymentMethodsAdapters
import app.graphql.selections.PaymentMethodsQuerySelections
import app.graphql.types.OrderPaymentMethodsInput
import app.graphql.types.QueryType
import app.order.PaymentMethodFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PaymentMethodsQuery(val orderPaymentMethodsInput: OrderPaymentMethodsInput) :
    Query<PaymentMethodsQuery.PaymentMethodsData> {

    override fun id(): String = operationId

    override fun name(): String = operationName

    override fun document(): String = getDocumentText()

    override fun adapter(): Adapter<PaymentMethodsData> =
        PaymentMethodsAdapters.PaymentMethodsDataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(PaymentMethodsQuerySelections.rootSelections)
            .build()

    /**
     * Hands the whole query object to OrderPaymentMethodsInputAdapter so it can write the
     * variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        OrderPaymentMethodsInputAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * The list itself is non-null. Its only field carries a deprecation annotation, so Kotlin code
     * that reads it gets a deprecation warning.
     */
    data class PaymentMethodsData(
        @Deprecated("No longer supported")
        val getOrderPaymentMethods: List<PaymentMethod>
    ) : Query.Data {
        override fun toString(): String = "Data(getOrderPaymentMethods=$getOrderPaymentMethods)"
    }

    /**
     * __typename holds the GraphQL type name selected next to the fragment spread.
     * paymentMethodFields holds the fragment's fields, such as paymentScheme, the en, ar and tr
     * name parts, and imageUrl.
     */
    data class PaymentMethod(val __typename: String, val paymentMethodFields: PaymentMethodFields) {
        override fun toString(): String =
            "GetOrderPaymentMethod(__typename=$__typename, paymentMethodFields=$paymentMethodFields)"
    }

    companion object {
        fun getDocumentText(): String {
            // The document names its variable $orderPaymentMethodsInput but passes it as the
            // argument getOrderPaymentMethodsInput. The fragment definition must stay in this
            // string because the spread in the query refers to it.
            return "query getOrderPaymentMethods(\$orderPaymentMethodsInput: OrderPaymentMethodsInput!) { getOrderPaymentMethods(getOrderPaymentMethodsInput: \$orderPaymentMethodsInput) { __typename ...paymentMethodFields } }  fragment paymentMethodFields on PaymentMethod { paymentScheme name { en ar tr } imageUrl subText sourceId isCVVRequired isUsableForAutoRenewal }"
        }

        const val operationId: String =
            "c986468f96757c8495eae697a920ffc1af71e53cbb666baa353ef690b7a163a7"

        const val operationName: String = "getOrderPaymentMethods"
    }

    /**
     * Labels the output GetOrderPaymentMethods instead of the class name. Equality and hashCode
     * still follow the data-class rule of comparing the input.
     */
    override fun toString(): String {
        return "GetOrderPaymentMethods(orderPaymentMethodsInput=$orderPaymentMethodsInput)"
    }
}

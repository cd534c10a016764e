/*
 * Defines an Apollo GraphQL mutation that marks a customer as present for an order set, taking one
 * order id and reading back either an error or the order set's status. Apollo writes the variables
 * through serializeVariables, sends the document or its id, and then decodes the response with
 * adapter against the field tree from rootField.
 */
package graphql

import app.graphql.adapters.OrderIdInputAdapter
import app.graphql.adapters.CheckoutAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.SetCustomerIsPresentMutationSelections
import app.graphql.types.MutationType
import app.graphql.types.OrderSetStatusName
import app.graphql.types.SetCustomerPresentError

data class SetCustomerIsPresentMutation(
    val orderId: String,
) : Mutation<SetCustomerIsPresentMutation.Data> {

    data class Data(val setCustomerIsPresent: SetCustomerIsPresent) : Mutation.Data

    data class SetCustomerIsPresent(val error: SetCustomerPresentError?, val orderSet: OrderSet?)

    data class OrderSet(val id: String, val currentStatus: OrderSetStatusName?, val isBeingFulfilled: Boolean)

    override fun adapter(): Adapter<Data> = CheckoutAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(SetCustomerIsPresentMutationSelections.setCustomerIsPresentSelections)
        .build()

    /**
     * Passes this instance to OrderIdInputAdapter, which writes its orderId as the document's
     * $orderId variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        OrderIdInputAdapter.toJson(writer, customScalarAdapters, this)

    override fun id(): String = OPERATION_ID

    override fun document(): String = documentText

    override fun name(): String = OPERATION_NAME

    companion object {
        /**
         * Returned by id() as the operation's identifier, next to the full text returned by
         * document().
         */
        const val OPERATION_ID = "6a89529ace058660e8dfe77fda2abaac753a82d54c35320ab0db4487e7cb876d"
        const val OPERATION_NAME = "setCustomerIsPresent"

        val documentText: String
            get() =
                "mutation setCustomerIsPresent(\$orderId: ID!) { setCustomerIsPresent(orderSetId: \$orderId) { error orderSet { id currentStatus isBeingFulfilled } } }"
    }
}

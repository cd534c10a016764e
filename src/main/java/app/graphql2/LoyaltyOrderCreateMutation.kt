/*
 * Describes the GraphQL mutation that creates a loyalty order, with one LoyaltyOrderInput as its
 * only variable. The Apollo client sends either the operation id or the document built in the
 * companion object, and writes the order through the variables adapter. It decodes the reply with
 * the loyalty order adapter into Data, whose result carries a nullable error, a nullable payment
 * URL and a nullable created order. Only Order's own fields and its nested Payment and Customer
 * are modelled.
 */
package app.graphql2

import app.graphql.adapters.LoyaltyOrderCreateMutationVariablesAdapter
import app.graphql.adapters.OrderMutationAdapters
import app.graphql.selections.LoyaltyOrderSelections
import app.graphql.types.LoyaltyOrderCreateError
import app.graphql.types.LoyaltyOrderInput
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class LoyaltyOrderCreateMutation(
    val order: LoyaltyOrderInput
) : Mutation<LoyaltyOrderCreateMutation.Data> {
    override fun id() = OPERATION_ID
    override fun document() = getDocument()
    override fun name(): String = OPERATION_NAME
    override fun adapter() = OrderMutationAdapters.LoyaltyOrderCreateAdapter.obj()
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(LoyaltyOrderSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        LoyaltyOrderCreateMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)

    // Printed under the operation's schema name rather than the class name
    override fun toString(): String = "LoyaltyOrderCreate(order=$order)"

    data class Data(val loyaltyOrderCreate: LoyaltyOrderCreateResult): Mutation.Data
    data class LoyaltyOrderCreateResult(
        val error: LoyaltyOrderCreateError?,
        val paymentUrl: String?,
        val order: Order?) {
        override fun toString(): String =
            "LoyaltyOrderCreate(error=$error, paymentUrl=$paymentUrl, order=$order)"
    }
    /**
     * amount and bonus are typed Any, so what the adapter puts in them decides what callers get
     * and what they must cast to.
     */
    data class Order(
        val id: String,
        val sku: String,
        val amount: Any,
        val bonus: Any,
        val payment: Payment,
        val customer: Customer
    )
    data class Payment(val merchantId: String?, val referenceId: String?)
    data class Customer(val id: String)

    companion object {
        const val OPERATION_ID = "ad8a9aab573428488b010964cbe163c0103dda758f3e199f5a55c47fba785da1"
        const val OPERATION_NAME = "loyaltyOrderCreate"


        /**
         * As in the query, ${'$'} writes a literal $order; the selection set asks for the same
         * fields that LoyaltyOrderCreateResult, Order, Payment and Customer declare, so a field
         * added here also needs a matching property and adapter change.
         */
        fun getDocument() =
            "mutation $OPERATION_NAME(${'$'}order: LoyaltyOrderInput!) { $OPERATION_NAME(order: ${'$'}order) { error paymentUrl order { id sku amount bonus payment { merchantId referenceId } customer { id } } } }"
    }

}

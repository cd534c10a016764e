/*
 * Describes an Apollo GraphQL mutation that creates a subscription order from a
 * SubscriptionOrderInput. It follows the same flow as a query: the client sends the id, name and
 * document text, serializeVariables writes $input, and adapter() parses the reply into
 * SubscriptionOrderCreateData. The payload may hold an error, a payment URL and the created
 * order's id, total, paid flag and subscription id.
 */
package app.graphql2

import app.graphql.adapters.RewardsInputAdapter
import app.graphql.adapters.SubscriptionOrderAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.SubscriptionOrderCreateMutationSelections
import app.graphql.types.CSubscriptionOrderCreateError
import app.graphql.types.MutationType
import app.graphql.types.SubscriptionOrderInput

/**
 * input is sent as $input, which the document declares as a non-null CSubscriptionOrderInput!.
 */
data class SubscriptionOrderCreateMutation(
    val input: SubscriptionOrderInput,
) : Mutation<SubscriptionOrderCreateMutation.SubscriptionOrderCreateData> {
    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun document() = queryText()

    override fun adapter(): Adapter<SubscriptionOrderCreateData> =
        SubscriptionOrderAdapters.OrderCreateDataAdapter.obj()

    /**
     * Puts the root field under "data" on MutationType, and its selections must agree with the
     * fields in queryText().
     */
    override fun rootField() =
        CompiledField.Builder("data", MutationType.type).selections(SubscriptionOrderCreateMutationSelections.instance.createSelections).build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Hands this mutation to RewardsInputAdapter, which writes the variables JSON from its
        // properties.
        RewardsInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun toString() = "SubscriptionOrderCreate(input=$input)"

    data class SubscriptionOrderCreateData(
        val subscriptionOrderCreate: SubscriptionOrderCreatePayload?,
    ) : Mutation.Data {
        override fun toString() = "Data(subscriptionOrderCreate=$subscriptionOrderCreate)"
    }

    /**
     * All three fields are nullable, so a caller has to check each of them before using it.
     */
    data class SubscriptionOrderCreatePayload(
        val error: CSubscriptionOrderCreateError?,
        val paymentUrl: String?,
        val subscriptionOrder: SubscriptionOrder?,
    ) {
        override fun toString() = "SubscriptionOrderCreate(error=$error, " +
                "paymentUrl=$paymentUrl, subscriptionOrder=$subscriptionOrder)"
    }

    /**
     * total is typed Any, so its concrete runtime type is whatever the response adapter produces
     * for that field.
     */
    data class SubscriptionOrder(
        val id: String,
        val total: Any,
        val paid: Boolean,
        val subscriptionId: String,
    ) {
        override fun toString() = "SubscriptionOrder(id=$id, total=$total, " +
                "paid=$paid, subscriptionId=$subscriptionId)"
    }


    companion object {
        const val OPERATION_ID =
            "abd77daaafcf71c25a12bcfc89c116d1acb670a1fec9bf6d6d107ac2b0dc557a"
        /**
         * Matches the operation name in queryText(), including the lower-case first letter.
         */
        const val OPERATION_NAME: String = "subscriptionOrderCreate"

        fun queryText(): String {
            // Field order and names here must match SubscriptionOrderCreateMutationSelections and the
            // payload classes above.
            return "mutation subscriptionOrderCreate(\$input: CSubscriptionOrderInput!) { subscriptionOrderCreate(input: \$input) { error paymentUrl subscriptionOrder { id total paid subscriptionId } } }"
        }
    }
}

/*
 * Builds the selection tree for the subscriptionOrderCreate mutation, which sends the operation's
 * input variable and reads back an error, a payment URL and the created subscription order. The
 * order fields are assembled first and nested under subscriptionOrder in resultFields.
 * resultFields is then placed under the root field stored in createSelections. The tree is built
 * once, in init, and shared through the companion instance.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.CSubscriptionOrderCreateError
import app.graphql.types.CSubscriptionOrderPayloadType
import app.graphql.types.CSubscriptionOrderType
import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

class SubscriptionOrderCreateMutationSelections private constructor() {

    val createSelections: List<CompiledSelection>


    private val resultFields: List<CompiledSelection>


    init {
        // All four order fields are non-null, so a subscriptionOrder object lacking id, total,
        // paid or subscriptionId fails to parse. total has no sub-selections and is read as a leaf
        // value.
        val orderFields = listOf(
            CompiledField.Builder(
                "id",
                IdType.type.notNull()
            ).build(),
            CompiledField.Builder(
                "total",
                CurrencyValueType.type.notNull()
            ).build(),
            CompiledField.Builder(
                "paid",
                BooleanType.type.notNull()
            ).build(),
            CompiledField.Builder(
                "subscriptionId",
                IdType.type.notNull()
            ).build()
        )
        // error, paymentUrl and subscriptionOrder are all nullable, so a response may leave out
        // any of them, for example returning only error with no order or payment URL.
        val resultFields = listOf(
            CompiledField.Builder(
                "error",
                CSubscriptionOrderCreateError.type
            ).build(),
            CompiledField.Builder(
                "paymentUrl",
                StringType.stringType
            ).build(),
            CompiledField.Builder(
                "subscriptionOrder",
                CSubscriptionOrderType.type
            ).selections(
                orderFields
            ).build()
        )
        this.resultFields = resultFields
        // The root payload is nullable and its only argument, input, comes from the operation
        // variable of the same name.
        this.createSelections = listOf(
            CompiledField.Builder(
                "subscriptionOrderCreate",
                CSubscriptionOrderPayloadType.type
            ).arguments(
                listOf(
                    CompiledArgument.Builder("input", CompiledVariable("input")).build()
                )
            ).selections(resultFields).build()
        )
    }

    companion object {
        val instance = SubscriptionOrderCreateMutationSelections()
    }
}

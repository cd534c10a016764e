/*
 * Builds an Apollo compiled selection tree for the loyaltyOrderCreate root field from the bottom
 * up. The payment and customer leaf lists feed the order list, the order list feeds the create
 * payload, and the payload sits under one root field that takes the order variable. Kotlin
 * initializes object properties in declaration order, so each child list must be declared above
 * any list that uses it.
 */
package app.graphql.selections

import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerType
import app.graphql.types.IdType
import app.graphql.types.LoyaltyOrderCreateError
import app.graphql.types.LoyaltyOrderCreatePayloadType
import app.graphql.types.LoyaltyOrderType
import app.graphql.types.PaymentInfoTypeHolder
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LoyaltyOrderSelections {
    private val paymentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("merchantId", StringType.stringType).build(),
        CompiledField.Builder("referenceId", StringType.stringType).build()
    )

    private val customerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build()
    )

    /**
     * id, sku, amount, bonus, payment and customer are all marked notNull. The payment object's
     * merchantId and referenceId, selected above, are nullable.
     */
    private val orderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("sku", StringType.stringType.notNull()).build(),
        CompiledField.Builder("amount", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("bonus", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("payment", PaymentInfoTypeHolder.type.notNull())
            .selections(paymentSelections).build(),
        CompiledField.Builder("customer", CustomerType.type.notNull())
            .selections(customerSelections).build()
    )

    /**
     * error, paymentUrl and order are all nullable. Only when order is present do its nested
     * non-null fields apply.
     */
    private val createOrderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("error", LoyaltyOrderCreateError.type).build(),
        CompiledField.Builder("paymentUrl", StringType.stringType).build(),
        CompiledField.Builder("order", LoyaltyOrderType.type).selections(orderSelections)
            .build()
    )

    /**
     * The argument named order gets its value at execution time from the operation variable named
     * order. The operation using these selections has to declare that variable.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "loyaltyOrderCreate", LoyaltyOrderCreatePayloadType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder("order", CompiledVariable("order")).build()
            )
        ).selections(createOrderSelections).build()
    )

    /**
     * Returns the same root list on every read; nothing is rebuilt per call.
     */
    val selections: List<CompiledSelection>
        get() = rootSelections
}

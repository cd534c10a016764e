package app.graphql.selections

import app.graphql.selections2.PaymentMethodSelections
import app.graphql.types.PaymentMethodType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection version of GetGiftCardsPaymentMethodsQuerySelections
 */
object GetGiftCardsPaymentMethodsQuerySelections {
    /**
     * PaymentMethod fields are selected through a fragment gated on __typename, so entries whose
     * type is not "PaymentMethod" yield only __typename.
     */
    private val paymentMethodSelections = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("PaymentMethod", listOf("PaymentMethod")).selections(PaymentMethodSelections.fields).build()
    )
    /**
     * The list itself is non-null but its elements are nullable, so an empty list and null entries
     * are both valid results. The argument name differs from the variable name it binds to,
     * "giftCardOrderPaymentMethodInput".
     */
    private val rootSelections = listOf(
        CompiledField.Builder("getGiftCardOrderPaymentMethods", PaymentMethodType.type.list().notNull())
            .arguments(listOf(CompiledArgument.Builder("getGiftCardOrderPaymentMethodsInput", CompiledVariable("giftCardOrderPaymentMethodInput")).build()))
            .selections(paymentMethodSelections)
            .build()
    )

    /**
     * Root selection set for this query.
     */
    val selections: List<CompiledSelection> = rootSelections

}

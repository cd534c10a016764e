package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.PaymentMethodSelections
import app.graphql.types.PaymentMethodType
import app.graphql.types.StringType

/**
 * Payment methods available to a store order.
 */
object GetStorePaymentMethodsQuerySelections {

    private val paymentMethodFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("PaymentMethod", listOf("PaymentMethod"))
            .selections(PaymentMethodSelections.fields)
            .build(),
    )

    /**
     * The outer list is non-null but its elements are nullable. The schema argument
     * getStoreOrderPaymentMethodsInput is fed from the operation variable named input, not from a
     * variable with the argument's own name.
     */
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "getStoreOrderPaymentMethods",
            PaymentMethodType.type.list().notNull(),
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder("getStoreOrderPaymentMethodsInput", CompiledVariable("input")).build(),
                )
            )
            .selections(paymentMethodFields)
            .build(),
    )
}

/*
 * Builds the compiled selection for getOrderPaymentMethods. Each entry takes its fields from the
 * shared PaymentMethodSelections through a PaymentMethod fragment.
 */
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

object PaymentMethodsQuerySelections {
    /**
     * The argument getOrderPaymentMethodsInput binds to the variable orderPaymentMethodsInput, so
     * the variables map must use that name. The list is non-null, but its entries may be null, and
     * entries not typed PaymentMethod yield only __typename.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("getOrderPaymentMethods", PaymentMethodType.type.list().notNull()).arguments(listOf(
            CompiledArgument.Builder("getOrderPaymentMethodsInput", CompiledVariable("orderPaymentMethodsInput")).build()
        )).selections(listOf(
            CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
            CompiledFragment.Builder("PaymentMethod", listOf("PaymentMethod")).selections(PaymentMethodSelections.fields).build()
        )).build()
    )
}

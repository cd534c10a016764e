/*
 * Selects a customer's default payment method for one currency: customer(id) wraps
 * defaultPaymentMethod(currencyId), which returns the method's localized name, source id and
 * payment scheme.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.CustomerType
import app.graphql.types.LocalizedStringType
import app.graphql.types.PaymentMethodType
import app.graphql.types.PaymentScheme
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object DefaultPaymentMethodQuerySelections {
    /**
     * Wraps the shared LocalizedStringFields in a LocalizedString fragment, with __typename beside
     * it so the fragment applies only to LocalizedString values.
     */
    private fun localizedStringSelections() = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * name and paymentScheme are required, while sourceId may be null.
     */
    private fun paymentMethodSelections() = listOf(
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedStringSelections()).build(),
        CompiledField.Builder("sourceId", StringType.stringType).build(),
        CompiledField.Builder("paymentScheme", PaymentScheme.type.notNull()).build()
    )
    /**
     * Nullable, like customer above it, so either level may come back as null in a response.
     */
    private fun defaultPaymentSelections() = listOf(
        CompiledField.Builder("defaultPaymentMethod", PaymentMethodType.type).arguments(
            listOf(
                CompiledArgument.Builder("currencyId", CompiledVariable("currencyId")).build()
            )
        ).selections(paymentMethodSelections()).build()
    )
    /**
     * The id argument reads the variable customerId; together with currencyId one level down, the
     * operation needs both variables.
     */
    val SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("customer", CustomerType.type).arguments(
            listOf(
                CompiledArgument.Builder("id", CompiledVariable("customerId")).build()
            )
        ).selections(defaultPaymentSelections()).build()
    )
}

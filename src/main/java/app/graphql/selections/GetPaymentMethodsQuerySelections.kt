/*
 * Declares the selections for a getPaymentMethods query: a single root field that takes four
 * variables and returns a nullable list. Each entry is read through an inline fragment that reuses
 * PaymentMethodSelections.fields.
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

object GetPaymentMethodsQuerySelections {
    /**
     * __typename is requested alongside the PaymentMethod fragment so each entry's type can be
     * matched to the fragment.
     */
    private val paymentMethodSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename" , StringType.stringType.notNull()).build() ,
    CompiledFragment.Builder("PaymentMethod" , listOf("PaymentMethod")).selections(PaymentMethodSelections.fields).build())

    /**
     * The variables brandLocationId, countryCode, fulfillment and includeCash must be declared by
     * the operation under these exact names. Entries in the list are not marked notNull, so they
     * may be null.
     */
    val paymentMethodsSelections: List<CompiledSelection> = listOf(CompiledField.Builder("getPaymentMethods" , PaymentMethodType.type.list()).arguments(listOf(
    CompiledArgument.Builder("brandLocationId" , CompiledVariable("brandLocationId")).build() , CompiledArgument.Builder("countryCode" , CompiledVariable("countryCode")).build(),
    CompiledArgument.Builder("fulfillment" , CompiledVariable("fulfillment")).build()
    , CompiledArgument.Builder("includeCash" , CompiledVariable("includeCash")).build())).selections(paymentMethodSelections).build())
}

/*
 * Describes, as Apollo compiled selections, the response of getGiftCardOrderPaymentMethods. The
 * field returns a non-null list of payment method objects, each read through the shared
 * PaymentMethod fragment. Its single argument takes its value from the operation variable
 * getGiftCardOrdersPaymentMethod.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.PaymentMethodSelections
import app.graphql.types.PaymentMethodType
import types.StringType

object GiftCardPaymentMethodsQuery {
    /**
     * __typename is selected next to the fragment so the parser can match each object's runtime
     * type against the fragment's possible types, here only PaymentMethod, before applying
     * PaymentMethodSelections.fields.
     */
    private val paymentMethodFields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("PaymentMethod", listOf("PaymentMethod")).selections(PaymentMethodSelections.fields).build()
    )

    val giftCardPaymentMethodsSelections = listOf(
        CompiledField.Builder("getGiftCardOrderPaymentMethods", PaymentMethodType.type.list().notNull())
            .arguments(listOf(CompiledArgument.Builder("getGiftCardOrderPaymentMethodsInput", CompiledVariable("getGiftCardOrdersPaymentMethod")).build()))
            .selections(paymentMethodFields)
            .build()
    )
}

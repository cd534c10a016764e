/*
 * Defines the selection for loading credits payment methods: a non-null list of payment methods
 * whose fields come from the shared payment-method selections, applied through a fragment together
 * with __typename.
 */
package app.graphql.selections

import app.graphql.selections2.PaymentMethodSelections as PaymentMethodFields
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
 * Field selections for fetching the credits payment methods.
 */
object PaymentMethodSelections {
  private val paymentMethodFields = listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("PaymentMethod", listOf("PaymentMethod"))
          .selections(PaymentMethodFields.fields).build(),
  )

  /**
   * list().notNull() makes the list itself non-null while its elements stay nullable. The argument
   * name getCreditsPaymentMethodsInput differs from the variable name creditPaymentMethodsInput,
   * and the operation must declare the latter.
   */
  val creditsPaymentMethodsFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          "getCreditsPaymentMethods",
          PaymentMethodType.type.list().notNull(),
      ).arguments(listOf(
          CompiledArgument.Builder("getCreditsPaymentMethodsInput", CompiledVariable("creditPaymentMethodsInput")).build(),
      )).selections(paymentMethodFields).build(),
  )
}

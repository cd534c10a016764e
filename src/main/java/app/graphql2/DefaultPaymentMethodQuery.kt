/*
 * Defines a GraphQL query for a customer's default payment method, optionally scoped to a
 * currency. The runtime takes the id, name and text from the companion constants, writes the
 * variables through the customer input adapter, and reads the response into the nested data
 * classes with the customer data adapter.
 */
package app.graphql2

import app.graphql.adapters.CustomerAdapters
import app.graphql.adapters.CustomerInputAdapter
import app.graphql.selections.DefaultPaymentMethodQuerySelections
import app.graphql.types.PaymentScheme
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DefaultPaymentMethodQuery(
    val customerId: String,
    val currencyId: Optional<String> = Optional.Absent,
) : Query<DefaultPaymentMethodQuery.Data> {
  /**
   * Must equal operationId; the server matches persisted queries by this hash, so editing
   * OPERATION_DOCUMENT without updating both breaks lookup.
   */
  override fun id(): String = "0bd47ae6dd7c5b3982315d1d12c49a8cfbcc924ff5f81f07fc0d9d2291b0080a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = operationName

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    CustomerInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerAdapters.CustomerDataAdapter.obj()

  /**
   * The root is a field named "data" of the query type. Its child fields come from the generated
   * selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type=QueryType.type)
      .selections(DefaultPaymentMethodQuerySelections.SELECTIONS)
      .build()

  /**
   * Both customer and defaultPaymentMethod are nullable, so callers must handle either level being
   * missing.
   */
  data class Data(
    val customer: Customer?,
  ) : Query.Data

  data class Customer(
    val defaultPaymentMethod: DefaultPaymentMethod?,
  )

  data class DefaultPaymentMethod(
    val name: Name,
    val sourceId: String?,
    val paymentScheme: PaymentScheme,
  )

  /**
   * __typename is requested next to the localized fragment, whose en, tr and ar fields fill
   * localized.
   */
  data class Name(
    val __typename: String,
    val localized: Localized,
  )

  companion object {
    const val operationId: String =
        "0bd47ae6dd7c5b3982315d1d12c49a8cfbcc924ff5f81f07fc0d9d2291b0080a"

    const val operationName: String = "DefaultPaymentMethod"

    val OPERATION_DOCUMENT: String
      get() = "query DefaultPaymentMethod(\$customerId: ID!, \$currencyId: ID) { customer(id: \$customerId) { defaultPaymentMethod(currencyId: \$currencyId) { name { __typename ...localized } sourceId paymentScheme } } }  fragment localized on LocalizedString { en tr ar }"
  }
}

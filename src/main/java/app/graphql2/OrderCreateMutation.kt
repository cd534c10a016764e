/*
 * Describes an Apollo mutation that sends one OrderInput to the server's createOrder field and
 * models its reply. Apollo writes the order variable through serializeVariables, sends the text
 * from document() or the id from id(), and reads the response with adapter() into OrderCreateData.
 * The query text, id and name all come from the companion object.
 */
package app.graphql2

import app.graphql.adapters.MutationAdapters
import app.graphql.adapters.OrderCreateMutationVariablesAdapter
import app.graphql.selections.CreateOrderMutation
import app.graphql.types.MutationType
import app.graphql.types.OrderCreateError
import app.graphql.types.OrderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class OrderCreateMutation(
  val order: OrderInput
) : Mutation<OrderCreateMutation.OrderCreateData> {
  override fun id(): String = operationId

  override fun document(): String = getQuery()

  override fun name(): String = operationName

  override fun adapter(): Adapter<OrderCreateData> = MutationAdapters.CreateOrderDataAdapter.obj()

  /**
   * Root field named data of the mutation type, carrying the same selections as the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CreateOrderMutation.selections)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this so the adapter can read the order property.
    OrderCreateMutationVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun toString(): String = "OrderCreate(order=$order)"

  data class OrderCreateData(
    val createOrder: CreateOrder
  ) : Mutation.Data {
    override fun toString(): String = "Data(createOrder=$createOrder)"
  }

  data class OrderSet(
    val id: String
  )

  /**
   * All three fields are nullable, so callers must check each one before use.
   */
  data class CreateOrder(
    val error: OrderCreateError?,
    val paymentUrl: String?,
    val orderSet: OrderSet?
  )

  companion object {
    const val operationId: String =
        "4840d4cedad9144b6645621977d5ff6ea7201636b11858fcf559650e165f0b2f"

    fun getQuery(): String =
        "mutation orderCreate($"+"order: OrderInput!) { createOrder(order: $"+"order) { error paymentUrl orderSet { id } } }"

    const val operationName: String = "orderCreate"
  }
}

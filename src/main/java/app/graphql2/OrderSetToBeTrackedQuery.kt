/*
 * Defines a GraphQL query without variables, built on the Apollo Kotlin API, that fetches the
 * order sets to be tracked with each set's id, status and fulfillment type. The runtime sends the
 * document or the fixed operation id. It then reads the reply through the OrderTrackingAdapters
 * adapter into OrderSetToBeTrackedData. Because the query holds no state, it writes no variables,
 * and any two instances compare equal.
 */
package app.graphql2

import app.graphql.adapters.OrderTrackingAdapters
import app.graphql.selections.OrderTrackingSelections
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.OrderSetStatusName
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

// query orderSetToBeTracked { orderSetToBeTracked { id status fulfillmentType } }
class OrderSetToBeTrackedQuery : Query<OrderSetToBeTrackedQuery.OrderSetToBeTrackedData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OrderSetToBeTrackedCompanion.document

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<OrderSetToBeTrackedData> =
      OrderTrackingAdapters.OrderSetToBeTrackedAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
  QueryType.type)
    .selections(OrderTrackingSelections.orderTrackingRootSelections)
    .build()

  /**
   * The class has no fields, so equality depends only on the runtime class and any two instances
   * are equal.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == OrderSetToBeTrackedQuery::class

  /**
   * Hashing the class keeps every instance's hash identical, which matches the class-only equals
   * above.
   */
  override fun hashCode(): Int = OrderSetToBeTrackedQuery::class.hashCode()

  companion object OrderSetToBeTrackedCompanion {
    const val OPERATION_ID: String =
    "42748651d325766d6ca60339f5f6aa97f4a7c8caf54b3b2210ea9a89ad9d0e25"

    const val OPERATION_NAME: String = "orderSetToBeTracked"

    // The getter returns the same literal on each access, and it must match the selections in
    // OrderTrackingSelections.
    val document: String
      get() = "query orderSetToBeTracked { orderSetToBeTracked { id status fulfillmentType } }"
  }

  /**
   * Neither the list nor its items are nullable, but the list may be empty when no order set needs
   * tracking.
   */
  data class OrderSetToBeTrackedData(
    val orderSetToBeTracked: List<OrderSetToBeTrackedItem>,
  ) : Query.Data {
    override fun toString(): String = "Data(orderSetToBeTracked=$orderSetToBeTracked)"
  }

  /**
   * status may be null while fulfillmentType is always present; toString labels items
   * OrderSetToBeTracked.
   */
  data class OrderSetToBeTrackedItem(
    val id: String,
    val status: OrderSetStatusName?,
    val fulfillmentType: OrderFulfillmentTypeEnum,
  ) {
    override fun toString(): String =
        "OrderSetToBeTracked(id=$id, status=$status, fulfillmentType=$fulfillmentType)"
  }
}

/*
 * Builds an Apollo GraphQL query that sends an order set id and a brand location id to the
 * server's orderAgain field. It returns the items' availability status, the names of missing items
 * and the order set's items with their selected options. The query supplies its text, id and name
 * to the Apollo runtime and writes its two ids as variables through a separate adapter. A reorder
 * adapter reads the JSON response into the nested data classes. The document aliases orderAgain as
 * reorderResponse, and that alias matches the property in Data.
 */
package app.graphql2

import app.graphql.adapters.OrderAgainQueryVariablesAdapter
import app.graphql.adapters.ReorderAdapters
import app.graphql.selections.OrderAgainSelections
import app.graphql.types.ItemsAvailability
import app.graphql.types.MenuItemType
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both constructor values are sent as the query's variables, and the document declares each as a
 * non-null ID.
 */
public data class OrderAgainQuery(
  public val orderSetId: String,
  public val brandLocationId: String,
) : Query<OrderAgainQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = OrderAgainQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the reorder response adapter so that it reads the response as a JSON object into
   * Data.
   */
  public override fun adapter(): Adapter<Data> = ReorderAdapters.ReorderResponseAdapter.obj()

  /**
   * Describes the root selection under the query type for the Apollo runtime, using the selections
   * defined for this query.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(OrderAgainSelections.orderAgainQuery).build()

  public data class Data(
    public val reorderResponse: ReorderResponse?,
  ) : Query.Data

  public data class ReorderResponse(
    public val availabilityStatus: ItemsAvailability?,
    public val missingItemNames: List<MissingItemName?>?,
    public val orderSet: OrderSet?,
  )

  public data class MissingItemName(
    public val __typename: String,
    public val localized: Localized,
  )

  public data class OrderSet(
    public val id: String,
    public val items: List<Item>,
  )

  public data class Item(
    public val id: String,
    public val name: Name,
    public val quantity: Int,
    public val note: String?,
    public val menuItemId: String,
    public val menuItem: MenuItem2?,
    public val photo: String?,
    public val selectedOptions: List<SelectedOption?>,
  )

  public data class Name(
    public val __typename: String,
    public val localized: Localized,
  )

  public data class MenuItem2(
    public val type: MenuItemType?,
  )

  public data class SelectedOption(
    public val `value`: Value,
    public val price: Any,
    public val menuItemOptionId: String,
  )

  public data class Value(
    public val __typename: String,
    public val localized: Localized,
  )

  public companion object {
    public const val OPERATION_ID: String = "47996f29166ab8117486579a6727b571ce2d75806018df3efc7063289420b260"

    public const val OPERATION_NAME: String = "orderAgain"

    /**
     * ${'$'} writes a literal dollar sign for each GraphQL variable. The localized fragment
     * requests en, tr and ar for every LocalizedString field that spreads it.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query orderAgain(${'$'}orderSetId: ID!, ${'$'}brandLocationId: ID!) { reorderResponse: orderAgain(orderSetId: ${'$'}orderSetId, brandLocationId: ${'$'}brandLocationId) { availabilityStatus missingItemNames { __typename ...localized } orderSet { id items { id name { __typename ...localized } quantity note menuItemId menuItem { type } photo selectedOptions { value { __typename ...localized } price menuItemOptionId } } } } }  fragment localized on LocalizedString { en tr ar }"
  }
}

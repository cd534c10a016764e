/*
 * Defines a GraphQL query for the caller's order sets with COMPLETED status, limited to the first
 * five, together with the classes its response is read into. Apollo calls serializeVariables to
 * write the optional currency id, sends the query text or its id, then parses the reply through
 * adapter() into Data, whose reorderItems list mirrors the alias in the query text.
 */
package app.graphql2

import app.graphql.adapters.CartAdapters
import app.graphql.adapters.CurrencyIdInputAdapter
import app.graphql.selections.OrderSetsReorderQuery
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.QueryType
import app.order.CommonBrandFields
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Optional separates Absent, the default here, from Present(null), so a caller can leave
 * currencyId out rather than send an explicit null.
 */
data class OrderSetsByAuthQuery(
  val currencyId: Optional<String?> = Optional.Absent
) : Query<OrderSetsByAuthQuery.Data> {
  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "orderSetsByAuth"

  override fun id(): String = OPERATION_ID

  /**
   * The variables are written by a shared adapter that receives this whole query instance, not by
   * code in this class.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CurrencyIdInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the item adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CartAdapters.ReorderItemsAdapter.obj()

  /**
   * The root is named "data" and typed as the schema Query type, and its selections come from
   * OrderSetsReorderQuery, so they must match QUERY_DOCUMENT's field shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type
  ).selections(OrderSetsReorderQuery.rootSelections)
      .build()

  data class Data(
    val reorderItems: List<ReorderItem?>
  ) : Query.Data

  /**
   * total and subtotal are typed Any, so callers must cast whatever value the adapter produces.
   */
  data class ReorderItem(
    val id: String,
    val shortCode: String,
    val total: Any,
    val subtotal: Any,
    val brandLocation: BrandLocation2,
    val items: List<Item>,
    val fulfillment: Fulfillment?
  )

  data class BrandLocation2(
    val id: String,
    val brand: Brand
  )

  /**
   * __typename is selected beside the fragment spread, and the fragment's fields are grouped into
   * commonBrandFields.
   */
  data class Brand(
    val __typename: String,
    val commonBrandFields: CommonBrandFields
  )

  data class Item(
    val id: String,
    val name: Name,
    val selectedOptions: List<SelectedOption>
  )

  data class Name(
    val __typename: String,
    val localized: Localized
  )

  data class SelectedOption(
    val id: String
  )

  data class Fulfillment(
    val type: OrderFulfillmentTypeEnum
  )

  companion object {
    /**
     * Returned by id(), so it must stay paired with QUERY_DOCUMENT's exact text.
     */
    const val OPERATION_ID: String = "57fad1f764292b5478ecfccae9fdd0b6356a99b0b57716996d8ee805da732d4c"

    /**
     * The paging and status filter are fixed in this text, and only currencyId is variable.
     */
    val QUERY_DOCUMENT: String = "query orderSetsByAuth(\$currencyId: ID) { reorderItems: orderSetsByAuth(currencyId: \$currencyId, orderStatuses: [COMPLETED], paging: { offset: 0 limit: 5 } ) { id shortCode total subtotal brandLocation { id brand { __typename ...commonBrandFields } } items { id name { __typename ...localized } selectedOptions { id } } fulfillment { type } } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }"

    const val OPERATION_NAME: String = "orderSetsByAuth"
  }
}

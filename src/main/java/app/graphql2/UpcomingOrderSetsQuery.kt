/*
 * Describes a GraphQL query that fetches the signed-in customer's id and upcoming order sets,
 * asking for at most limit of them starting at offset zero. Each instance carries its own limit,
 * which serializeVariables writes as the variables payload.
 * UpcomingOrdersAdapters.CustomerByAuthAdapter parses the response into Data, CustomerByAuth and
 * UpcomingOrderSet. Each order set arrives as one orderSetFields fragment, which pulls in the
 * localized, payment method, currency, brand location, arriving time and delivery info fragments
 * defined in the same query text.
 */
package app.graphql2

import app.graphql.adapters.PaginationInputAdapter
import app.graphql.adapters.UpcomingOrdersAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.order.OrderSetFields
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.CustomerOrderSets
import app.graphql.types.QueryType

/**
 * Because this is a data class, two queries are equal and hash alike only when their limit
 * matches, so queries with different limits stay distinct.
 */
data class UpcomingOrderSetsQuery(
    val limit: Int,
) : Query<UpcomingOrderSetsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_QUERY

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = UpcomingOrdersAdapters.CustomerByAuthAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(CustomerOrderSets.rootSelections)
      .build()

  /**
   * The whole query object is handed to PaginationInputAdapter, which writes the variables. The
   * annotation declares IOException for Java callers.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) = PaginationInputAdapter.toJson(writer, customScalarAdapters,this)

  // Printed under the operation's name rather than the class name
  override fun toString(): String = "UpcomingOrderSets(limit=$limit)"

  companion object {
    const val OPERATION_ID: String =
        "2bd3c9189a5397fa3d4d937308d9d397bb5f53154f8f3715d97d37405e9583c9"

    /**
     * This is a getter, so the same literal is returned on every access instead of being stored in
     * a field.
     */
    val OPERATION_QUERY: String
      get() =
        "query upcomingOrderSets(\$limit: Int!) { customerByAuth { id upcomingOrderSets(paging: { offset: 0 limit: \$limit } ) { __typename ...orderSetFields } } }  fragment localized on LocalizedString { en tr ar }  fragment paymentMethodFields on PaymentMethod { paymentScheme name { en ar tr } imageUrl subText sourceId isCVVRequired isUsableForAutoRenewal }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }  fragment brandLocationFields on BrandLocation { id name { en ar tr } address { longitude latitude } heroPhoto currency { __typename ...currencyFields } brand { id name { en ar tr } heroPhoto favicon profilePhoto profileVideo rewards { id conversionRate conversionName { en ar tr } } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount deliveryFee expressDeliveryFee } availableFulfillments currentAvailableFulfillments deliveryRadius expressDeliveryRadius timeZoneIdentifier }  fragment arrivingTimeFragment on ArrivingTime { id orderSetId branchId countryId fulfillmentType orderSetCreationTime selectedOption arrivalTime arrived }  fragment deliveryInfoFragment on DeliverOrderStatus { id reference riderContactNo riderId riderName status deliveryOrder { distance estimatedTime } }  fragment orderSetFields on OrderSet { id shortCode currentStatus createdAt subtotal fee note computeInvoice { components { type value } isSubscriptionAvailable subscriptionDetails { name { __typename ...localized } value } } rewardAmount couponAmount coupon { code maxLimit minApplicableLimit couponDetails { id amount total type } } total vat refunded creditsUsed currencyId paymentMethod { __typename ...paymentMethodFields } brandLocation { __typename ...brandLocationFields } fulfillment { type time asap deliveryAddress { id friendlyName extraFields { id name { en ar tr } value isRequired } longitude latitude } deliverToVehicle vehicleColor vehicleDescription } payment { currentStatus { name } } cashOnDelivery items { id name { en ar tr } refunded refundedQuantity quantity note menuItemId menuItem { photo type } freeQuantity selectedOptions { id value { en ar tr } price menuItemOptionId } } usedPerks { total items { id name { en ar tr } quantity freeQuantity note menuItemId menuItem { photo } selectedOptions { id value { en ar tr } price menuItemOptionId } } type } arrivingTime { __typename ...arrivingTimeFragment } deliveryOrderStatus { __typename ...deliveryInfoFragment } isPopupShown isArrivalEnabled }"

    const val OPERATION_NAME: String = "upcomingOrderSets"

  }

  /**
   * customerByAuth is nullable, so a response without a customer still parses. Its deprecation
   * applies to this field only, not to Data.
   */
  data class Data(
      @Deprecated(message = "No longer supported")
      val customerByAuth: CustomerByAuth?,
  ) : Query.Data

  /**
   * upcomingOrderSets is a non-null list, so when there are no upcoming order sets the result is
   * an empty list rather than null.
   */
  data class CustomerByAuth(
      val id: String,
      val upcomingOrderSets: List<UpcomingOrderSet>,
  )

  /**
   * Holds the __typename requested beside the fragment spread, together with the parsed
   * orderSetFields fragment.
   */
  data class UpcomingOrderSet(
      val __typename: String,
      val orderSetFields: OrderSetFields,
  )
}

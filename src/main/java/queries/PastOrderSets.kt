/*
 * Builds the GraphQL request that loads the signed-in customer's past order sets, capped by a
 * caller-given limit, and gives the typed result. It follows the same Apollo Query contract as the
 * menu query: the companion supplies the text, name and id, a variables adapter writes limit, and
 * a response adapter fills Data. The result chain is Data, then a nullable CustomerByAuth, then a
 * list of PastOrderSet. Each PastOrderSet wraps the data read through the orderSetFields fragment.
 */
package queries

import app.graphql.adapters.PastOrderSetsQueryResponseAdapter
import app.graphql.adapters.PastOrderSetsQueryVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.order.OrderSetFields
import java.io.IOException
import app.graphql.selections.CustomerOrderSetsSelections
import app.graphql.types.QueryType

/**
 * limit goes into $limit (Int!), and the query pins offset to 0, so only the first page is asked
 * for; for example, limit 5 requests at most five order sets, starting from the first.
 */
data class PastOrderSetsQuery(
  val limit: Int,
) : Query<PastOrderSetsQuery.Data> {

  override fun document(): String = PastOrderSetsCompanion.queryText()

  override fun name(): String = PastOrderSetsCompanion.operationName

  override fun id(): String = PastOrderSetsCompanion.operationId

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      PastOrderSetsQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The adapter named CustomerByAuthAdapter is the one returned for the whole Data object, so it
   * parses from the top of the response down.
   */
  override fun adapter(): Adapter<Data> =
      PastOrderSetsQueryResponseAdapter.CustomerByAuthAdapter.obj()

  /**
   * Selections come from CustomerOrderSetsSelections.selections and need to match the fields in
   * queryText.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(CustomerOrderSetsSelections.selections)
      .build()

  data class CustomerByAuth(
    val id: String,
    val pastOrderSets: List<PastOrderSet>,
  )

  data class Data(
    @Deprecated(message = "No longer supported")
    val customerByAuth: CustomerByAuth?,
  ) : Query.Data

  /**
   * __typename is selected next to the ...orderSetFields spread, and orderSetFields holds that
   * fragment's parsed fields.
   */
  data class PastOrderSet(
    val __typename: String,
    val orderSetFields: OrderSetFields,
  )

  companion object PastOrderSetsCompanion {
    const val operationName: String = "pastOrderSets"

    const val operationId: String =
        "81d36ab743748a42ebbdb6a854158d104377b420564ed2c983d78b3ff2ae1a6d"

    /**
     * The text carries every fragment that orderSetFields reaches, directly or through nested
     * spreads: localized, paymentMethodFields, currencyFields, brandLocationFields,
     * arrivingTimeFragment and deliveryInfoFragment. Dropping any fragment that is still spread
     * makes the document invalid. Some nested objects list en, ar and tr inline rather than
     * spreading localized.
     */
    fun queryText(): String = "query pastOrderSets(\$limit: Int!) { customerByAuth { id pastOrderSets(paging: { offset: 0 limit: \$limit } ) { __typename ...orderSetFields } } }  fragment localized on LocalizedString { en tr ar }  fragment paymentMethodFields on PaymentMethod { paymentScheme name { en ar tr } imageUrl subText sourceId isCVVRequired isUsableForAutoRenewal }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }  fragment brandLocationFields on BrandLocation { id name { en ar tr } address { longitude latitude } heroPhoto currency { __typename ...currencyFields } brand { id name { en ar tr } heroPhoto favicon profilePhoto profileVideo rewards { id conversionRate conversionName { en ar tr } } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount deliveryFee expressDeliveryFee } availableFulfillments currentAvailableFulfillments deliveryRadius expressDeliveryRadius timeZoneIdentifier }  fragment arrivingTimeFragment on ArrivingTime { id orderSetId branchId countryId fulfillmentType orderSetCreationTime selectedOption arrivalTime arrived }  fragment deliveryInfoFragment on DeliverOrderStatus { id reference riderContactNo riderId riderName status deliveryOrder { distance estimatedTime } }  fragment orderSetFields on OrderSet { id shortCode currentStatus createdAt subtotal fee note computeInvoice { components { type value } isSubscriptionAvailable subscriptionDetails { name { __typename ...localized } value } } rewardAmount couponAmount coupon { code maxLimit minApplicableLimit couponDetails { id amount total type } } total vat refunded creditsUsed currencyId paymentMethod { __typename ...paymentMethodFields } brandLocation { __typename ...brandLocationFields } fulfillment { type time asap deliveryAddress { id friendlyName extraFields { id name { en ar tr } value isRequired } longitude latitude } deliverToVehicle vehicleColor vehicleDescription } payment { currentStatus { name } } cashOnDelivery items { id name { en ar tr } refunded refundedQuantity quantity note menuItemId menuItem { photo type } freeQuantity selectedOptions { id value { en ar tr } price menuItemOptionId } } usedPerks { total items { id name { en ar tr } quantity freeQuantity note menuItemId menuItem { photo } selectedOptions { id value { en ar tr } price menuItemOptionId } } type } arrivingTime { __typename ...arrivingTimeFragment } deliveryOrderStatus { __typename ...deliveryInfoFragment } isPopupShown isArrivalEnabled }"
  }
}

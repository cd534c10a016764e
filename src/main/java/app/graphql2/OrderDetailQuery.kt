/*
 * Fetches one order set by ID as an Apollo Kotlin Query, reusing the shared orderSetFields
 * fragment. The runtime takes the operation text, name and id from the companion, writes the id
 * variable through IdInputAdapter, and parses the response with OrderSetAdapters into Data. The
 * result nests three levels: Data holds a nullable OrderSet, whose OnOrderSet wrapper carries the
 * fragment's fields as an OrderSetFields value. QUERY_DOCUMENT holds the query followed by every
 * fragment it references, so the text is self-contained.
 */
package app.graphql2

import app.graphql.adapters.IdInputAdapter
import app.graphql.adapters.OrderSetAdapters
import app.graphql.selections.OrderSetQuery
import app.graphql.types.QueryType
import app.order.OrderSetFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class OrderDetailQuery(
    val id: String,
) : Query<OrderDetailQuery.Data> {
    override fun id(): String = operationId

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = operationName

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads id from this object; the document declares it as ID!, so it must
        // always be present.
        IdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the data adapter so that it reads its fields inside one enclosing JSON object,
     * giving Data, then OrderSet, then OnOrderSet.
     */
    override fun adapter(): Adapter<Data> = OrderSetAdapters.OrderSetDataAdapter.obj()

    /**
     * These root selections must describe the same fields as QUERY_DOCUMENT, or the runtime's view
     * of the response will not match what is requested.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type).selections(OrderSetQuery.rootSelections).build()

    // Printed under the operation name.
    override fun toString(): String = "OrderDetail(id=$id)"

    companion object {
        const val operationId: String = "04036a321f8b0e1d093d25d130de4dbd38eb10b992b071bed0a879254ff017ca"

        /**
         * Lists every fragment used, directly or indirectly: orderSetFields spreads localized,
         * paymentMethodFields, brandLocationFields, arrivingTimeFragment and deliveryInfoFragment,
         * and brandLocationFields spreads currencyFields. A new spread in any fragment needs its
         * definition appended here, because GraphQL validation rejects a document that uses an
         * undefined fragment.
         */
        val QUERY_DOCUMENT: String
            get() = """
                query OrderDetail(${'$'}id: ID!) { orderSet(id: ${'$'}id) { __typename ... on OrderSet { __typename ...orderSetFields } } }  fragment localized on LocalizedString { en tr ar }  fragment paymentMethodFields on PaymentMethod { paymentScheme name { en ar tr } imageUrl subText sourceId isCVVRequired isUsableForAutoRenewal }  fragment currencyFields on Currency { id isoCode decimalPlace lowestDenomination symbol { en ar tr } country { name { en ar tr } isoCode } }  fragment brandLocationFields on BrandLocation { id name { en ar tr } address { longitude latitude } heroPhoto currency { __typename ...currencyFields } brand { id name { en ar tr } heroPhoto favicon profilePhoto profileVideo rewards { id conversionRate conversionName { en ar tr } } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount deliveryFee expressDeliveryFee } availableFulfillments currentAvailableFulfillments deliveryRadius expressDeliveryRadius timeZoneIdentifier }  fragment arrivingTimeFragment on ArrivingTime { id orderSetId branchId countryId fulfillmentType orderSetCreationTime selectedOption arrivalTime arrived }  fragment deliveryInfoFragment on DeliverOrderStatus { id reference riderContactNo riderId riderName status deliveryOrder { distance estimatedTime } }  fragment orderSetFields on OrderSet { id shortCode currentStatus createdAt subtotal fee note computeInvoice { components { type value } isSubscriptionAvailable subscriptionDetails { name { __typename ...localized } value } } rewardAmount couponAmount coupon { code maxLimit minApplicableLimit couponDetails { id amount total type } } total vat refunded creditsUsed currencyId paymentMethod { __typename ...paymentMethodFields } brandLocation { __typename ...brandLocationFields } fulfillment { type time asap deliveryAddress { id friendlyName extraFields { id name { en ar tr } value isRequired } longitude latitude } deliverToVehicle vehicleColor vehicleDescription } payment { currentStatus { name } } cashOnDelivery items { id name { en ar tr } refunded refundedQuantity quantity note menuItemId menuItem { photo type } freeQuantity selectedOptions { id value { en ar tr } price menuItemOptionId } } usedPerks { total items { id name { en ar tr } quantity freeQuantity note menuItemId menuItem { photo } selectedOptions { id value { en ar tr } price menuItemOptionId } } type } arrivingTime { __typename ...arrivingTimeFragment } deliveryOrderStatus { __typename ...deliveryInfoFragment } isPopupShown isArrivalEnabled }
            """.trimIndent()

        const val operationName: String = "OrderDetail"
    }

    /**
     * orderSet may come back null, so callers must handle a Data with no order set.
     */
    data class Data(
        val orderSet: OrderSet?,
    ) : Query.Data

    /**
     * The query reaches OrderSet fields through an inline fragment on OrderSet, and those fields
     * land in onOrderSet, which is non-null here; __typename appears at this level and inside the
     * fragment because the document selects it at both.
     */
    data class OrderSet(
        val __typename: String,
        val onOrderSet: OnOrderSet,
    )

    /**
     * The fields spread by orderSetFields are grouped into one OrderSetFields value rather than
     * copied here.
     */
    data class OnOrderSet(
        val __typename: String,
        val orderSetFields: OrderSetFields,
    )
}

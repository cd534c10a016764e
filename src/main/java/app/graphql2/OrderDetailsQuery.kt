/*
 * Describes an Apollo GraphQL query that fetches one order set by its id. When the query runs, the
 * client reads id(), name() and document() to send the operation and calls serializeVariables to
 * write the id variable. adapter() then parses the JSON reply into OrderDetailsData. Its OrderSet
 * keeps the __typename plus the fields of the CommonOrderFields fragment as one grouped object.
 * rootField() and queryText() describe the same selection, so a change to one has to be made in
 * the other as well.
 */
package app.graphql2

import app.graphql.adapters.OrderDetailsQueryVariablesAdapter
import app.graphql.adapters.OrderDetailsQueryResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.order.CommonOrderFields
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections.OrderDetailsQuerySelections
import app.graphql.types.QueryType

/**
 * id is the only variable and is sent as $id, which the query declares as a non-null ID!.
 */
data class OrderDetailsQuery(
    val id: String,
) : Query<OrderDetailsQuery.OrderDetailsData> {
    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    /**
     * Rebuilds the whole operation text on each call, with every fragment it references included.
     */
    override fun document() = queryText()

    /**
     * obj() wraps the response adapter so that it reads the "data" JSON object into
     * OrderDetailsData.
     */
    override fun adapter(): Adapter<OrderDetailsData> =
        OrderDetailsQueryResponseAdapter.OrderSetQueryAdapter.obj()

    /**
     * Puts the root field under "data" on QueryType with the orderSet selections, and these have
     * to match the fields requested in queryText().
     */
    override fun rootField() =
        CompiledField.Builder("data", QueryType.type).selections(OrderDetailsQuerySelections.instance.orderSetSelections).build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Passes this query to the variables adapter, which reads the id property and writes it as
        // JSON.
        OrderDetailsQueryVariablesAdapter.instance.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Prints the operation name OrderDetails and not the class name.
     */
    override fun toString() = "OrderDetails(id=$id)"

    /**
     * orderSet is nullable, so a response that holds null for that field still parses, and callers
     * have to check it before reading order data.
     */
    data class OrderDetailsData(
        val orderSet: OrderSet?,
    ) : Query.Data {
        override fun toString() = "Data(orderSet=$orderSet)"
    }

    /**
     * The fragment's fields are nested inside commonOrderFields rather than spread onto OrderSet,
     * so callers read them through that property.
     */
    data class OrderSet(
        val __typename: String,
        val commonOrderFields: CommonOrderFields,
    ) {
        override fun toString() = "OrderSet(__typename=$__typename, commonOrderFields=$commonOrderFields)"
    }

    companion object {
        const val OPERATION_ID =
            "2e5675c37a65fd48ffda63ab394ed788876c40ab3fbca8f8a7f61822d5a897dc"
        const val OPERATION_NAME: String = "OrderDetails"

        fun queryText(): String {
            // CommonOrderFields pulls in the localized, commonBrandFields and paymentMethodFields
            // fragments, and commonBrandFields pulls in CommonReward. Each of these has to be
            // defined in this string, or the server cannot resolve the spread.
            return "query OrderDetails(\$id: ID!) { orderSet(id: \$id) { __typename ...CommonOrderFields } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }  fragment paymentMethodFields on PaymentMethod { paymentScheme name { en ar tr } imageUrl subText sourceId isCVVRequired isUsableForAutoRenewal }  fragment CommonOrderFields on OrderSet { id shortCode createdAt currentStatus brandLocation { name { __typename ...localized } brand { __typename ...commonBrandFields } address { latitude longitude } } coupon { code } usedPerks { type total } coupon { couponDetails { type total } } vat note refunded currencyId items { name { __typename ...localized } refunded refundedQuantity quantity note photo menuItemId freeQuantity selectedOptions { menuItemOptionId price value { __typename ...localized } } } computeInvoice { components { type value } isSubscriptionAvailable subscriptionDetails { name { __typename ...localized } value } } paymentMethod { __typename ...paymentMethodFields } fulfillment { type time deliveryAddress { friendlyName extraFields { id name { __typename ...localized } value } } } generalPaymentInformation { name { __typename ...localized } subInfo paymentMethods { imageUrl name { __typename ...localized } } } computeInvoice { beans } }"
        }
    }
}

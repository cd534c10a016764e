/*
 * Defines one GraphQL query that fetches an order set by id, with its delivery status, arrival
 * state, driver contact details, a filtered status image and an express ETA, plus shared order
 * fields pulled in through fragments. A client runs it through the Query interface: document() and
 * id() identify the operation, serializeVariables writes the id and filters variables, and
 * adapter() turns the response JSON into the nested Data classes. The data classes mirror the
 * selection set in DOCUMENT, so a field added to one must also be added to the other and to the
 * adapter and selections objects that read and describe them.
 */
package app.graphql2

import app.graphql.adapters.FilterIdAdapter
import app.graphql.adapters.OrderDataAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.order.CommonOrderFields
import app.order.DeliveryInfoFragment
import org.joda.time.DateTime
import app.graphql.selections.OrderSetSelections
import app.graphql.types.ImageContentInput
import app.graphql.types.QueryType

/**
 * As a data class, two queries with the same id and filters compare equal and share a hash code.
 */
data class OrderTrackingQuery(
        val id: String,
        val filters: Optional<ImageContentInput> = Optional.Absent,
) : Query<OrderTrackingQuery.Data> {

    override fun adapter(): Adapter<Data> = OrderDataAdapters.OrderSetAdapter.obj()

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The root field's selections come from OrderSetSelections rather than being built here, so
     * they must stay in line with the selection set in DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
            .selections(OrderSetSelections.getSelections())
            .build()

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
    ) {
        // Writing is handed to FilterIdAdapter along with the whole query, so that adapter reads
        // id and filters itself and must emit them under the names $id and $filters used in
        // DOCUMENT.
        FilterIdAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Replaces the generated data class text, putting the operation name where the class name
     * would be.
     */
    override fun toString(): String = "OrderTracking(id=$id, filters=$filters)"

    data class Data(
            val orderSet: OrderSet?,
    ) : Query.Data

    data class OrderSet(
            val __typename: String,
            val deliveryOrderStatus: DeliveryOrderStatus?,
            val isPopupShown: Boolean?,
            val isArrivalEnabled: Boolean?,
            val arrivingTime: ArrivingTime?,
            val driverInfo: DriverInfo?,
            val statusImageContent: StatusImageContent?,
            val expressOrderETA: DateTime?,
            val commonOrderFields: CommonOrderFields,
    )

    data class DeliveryOrderStatus(
            val __typename: String,
            val deliveryInfoFragment: DeliveryInfoFragment,
    )

    data class ArrivingTime(
            val arrived: Boolean?,
            val selectedOption: Int?,
    )

    data class DriverInfo(
            val id: String,
            val firstName: String,
            val lastName: String,
            val phoneCountry: String,
            val phoneNumber: String,
    )

    data class StatusImageContent(
            val url: String,
    )

    companion object {

        const val OPERATION_NAME = "OrderTracking"

        const val OPERATION_ID = "310190770e7c7f81fb08d13d069f8ce3a94c72e7adbf71d8292decde629872d6"

        /**
         * The fragment definitions after the operation are required, because GraphQL demands that
         * every ...Name spread in a request is defined in the same document.
         */
        val DOCUMENT: String
            get() = "query OrderTracking(\$id: ID!, \$filters: ImageContentInput) { orderSet(id: \$id) { __typename ...CommonOrderFields deliveryOrderStatus { __typename ...deliveryInfoFragment } isPopupShown isArrivalEnabled arrivingTime { arrived selectedOption } driverInfo { id firstName lastName phoneCountry phoneNumber } statusImageContent(filters: \$filters) { url } expressOrderETA } }  fragment localized on LocalizedString { en tr ar }  fragment CommonReward on Reward { id conversionRate conversionName { __typename ...localized } status }  fragment commonBrandFields on Brand { id name { __typename ...localized } brandDescription { __typename ...localized } favicon profilePhoto carouselImage deliveryFee expressDeliveryFee minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount heroPhoto profileVideo rewards { __typename ...CommonReward } minimumDeliveryOrderAmount minimumExpressDeliveryOrderAmount expressDeliveryFee isSubscriptionAvailable subscriptionTypeIconUrl }  fragment paymentMethodFields on PaymentMethod { paymentScheme name { en ar tr } imageUrl subText sourceId isCVVRequired isUsableForAutoRenewal }  fragment CommonOrderFields on OrderSet { id shortCode createdAt currentStatus brandLocation { name { __typename ...localized } brand { __typename ...commonBrandFields } address { latitude longitude } } coupon { code } usedPerks { type total } coupon { couponDetails { type total } } vat note refunded currencyId items { name { __typename ...localized } refunded refundedQuantity quantity note photo menuItemId freeQuantity selectedOptions { menuItemOptionId price value { __typename ...localized } } } computeInvoice { components { type value } isSubscriptionAvailable subscriptionDetails { name { __typename ...localized } value } } paymentMethod { __typename ...paymentMethodFields } fulfillment { type time deliveryAddress { friendlyName extraFields { id name { __typename ...localized } value } } } generalPaymentInformation { name { __typename ...localized } subInfo paymentMethods { imageUrl name { __typename ...localized } } } computeInvoice { beans } }  fragment deliveryInfoFragment on DeliverOrderStatus { id reference riderContactNo riderId riderName status deliveryOrder { distance estimatedTime } }"
    }
}

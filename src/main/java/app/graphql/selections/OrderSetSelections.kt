/*
 * Describes the response shape of an orderSet query, keyed by an id variable, as Apollo compiled
 * selections. The order set's own details come from OrderDetailFields through an OrderSet
 * fragment, and its delivery status comes from DeliveryOrderFields through a DeliverOrderStatus
 * fragment. The remaining lists add arrival, driver and status-image fields. Nested lists sit
 * above the lists that embed them so that they are initialized first.
 */
package app.graphql.selections

import app.graphql.selections2.DeliveryOrderFields
import app.graphql.selections2.OrderDetailFields
import app.graphql.types.ArrivingTimeType
import app.graphql.types.BooleanType
import app.graphql.types.DeliverOrderStatusType
import app.graphql.types.DatetimeScalar
import app.graphql.types.DriverType
import app.graphql.types.IdType
import app.graphql.types.ImageContentType
import app.graphql.types.IntType
import app.graphql.types.OrderSetType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object OrderSetSelections {

    /**
     * __typename accompanies the fragment so that its fields apply only when the returned type is
     * DeliverOrderStatus.
     */
    private val deliveryOrderStatus = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            "DeliverOrderStatus",
            listOf("DeliverOrderStatus")
            ).selections(DeliveryOrderFields.orderSelections).build()
    )

    /**
     * Both arrival fields may be null.
     */
    private val arrivingTime = listOf(
        CompiledField.Builder("arrived", BooleanType.type).build(),
        CompiledField.Builder("selectedOption", IntType.type).build()
    )


    /**
     * Every driver field is non-null, though driverInfo itself may be null.
     */
    private val driverInfo = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("firstName", StringType.stringType.notNull()).build(),
        CompiledField.Builder("lastName", StringType.stringType.notNull()).build(),
        CompiledField.Builder("phoneCountry", StringType.stringType.notNull()).build(),
        CompiledField.Builder("phoneNumber", StringType.stringType.notNull()).build(),
    )

    private val statusImageContent = listOf(
        CompiledField.Builder("url", StringType.stringType.notNull()).build()
    )

    /**
     * OrderDetailFields.getFields() is evaluated once, when this object initializes, and its
     * result is stored in the fragment. statusImageContent is the only nested field here that
     * takes an argument, and its value comes from the filters variable.
     */
    private val fields = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("OrderSet", listOf("OrderSet"))
            .selections(OrderDetailFields.getFields()).build(),
        CompiledField.Builder("deliveryOrderStatus", DeliverOrderStatusType.type)
            .selections(deliveryOrderStatus).build(),
        CompiledField.Builder("isPopupShown", BooleanType.type).build(),
        CompiledField.Builder("isArrivalEnabled", BooleanType.type).build(),
        CompiledField.Builder("arrivingTime", ArrivingTimeType.arrivingTimeType)
            .selections(arrivingTime).build(),
        CompiledField.Builder("driverInfo", DriverType.driverType).selections(driverInfo).build(),
        CompiledField.Builder("statusImageContent", ImageContentType.type)
            .selections(statusImageContent)
            .arguments(
                listOf(
                    CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
                )
        ).build(),
        CompiledField.Builder("expressOrderETA", DatetimeScalar.datetimeType).build()

    )


    /**
     * The id argument is bound to the operation's id variable.
     */
    private val rootFields = listOf(
        CompiledField.Builder("orderSet", OrderSetType.orderSetType)
            .selections(fields)
            .arguments(listOf(
                CompiledArgument.Builder("id", CompiledVariable("id")).build(),
            ))
            .build(),
    )

    /**
     * Returns the same list on every call.
     */
    fun getSelections() = rootFields
}

/*
 * Holds the typed result of an Apollo GraphQL fragment about an order as immutable nested data
 * classes, one per nested object in the selection; nullable properties mark fields the response
 * may leave null.
 */
package app.order

import app.graphql.types.FulfillmentType2
import app.graphql.types.OrderSetStatusName
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

data class OrderFields(
    val id: String,
    val currentStatus: OrderSetStatusName?,
    val fulfillment: Fulfillment?,
    val isBeingFulfilled: Boolean
) : Fragment.Data {

    /**
     * A null deliveryAddress or null vehicle strings are allowed whatever deliverToVehicle says,
     * since no check ties them together.
     */
    data class Fulfillment(
        val type: FulfillmentType2,
        val time: org.joda.time.DateTime,
        val asap: Boolean,
        val deliveryAddress: DeliveryAddress?,
        val deliverToVehicle: Boolean,
        val vehicleColor: String?,
        val vehicleDescription: String?
    )

    data class DeliveryAddress(
        val id: String,
        val friendlyName: String?,
        val neighborhood: Neighborhood?,
        val longitude: Double?,
        val latitude: Double?,
        val extraFields: List<ExtraField>?
    )

    data class Neighborhood(
        val id: String,
        val city: City?,
        val name: Name1
    )

    data class City(
        val name: Name
    )

    /**
     * Name, Name1 and Name2 have the same fields but are separate types, so a value cannot be
     * passed between City, Neighborhood and ExtraField without copying; only en is non-null.
     */
    data class Name(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    data class Name1(
        val en: String,
        val ar: String?,
        val tr: String?
    )

    data class ExtraField(
        val id: String,
        val name: Name2,
        val value: String,
        val isRequired: Boolean
    )

    data class Name2(
        val en: String,
        val ar: String?,
        val tr: String?
    )
}

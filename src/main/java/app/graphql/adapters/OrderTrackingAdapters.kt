/*
 * Converts the order-set tracking query's JSON to and from its generated classes.
 * OrderSetToBeTrackedAdapter handles the top-level object and sends each array element to
 * OrderFulfillmentAdapter, which reads an id, a status and a fulfillment type through project
 * scalar and enum adapters. Both fromJson methods collect fields by their position in
 * RESPONSE_NAMES and then enforce the required fields with !!, so a response missing one throws
 * instead of producing an object.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import app.graphql.adapter.UrlScalarAdapter
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.OrderSetStatusName
import app.graphql2.OrderSetToBeTrackedQuery
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderTrackingAdapters {
    object OrderSetToBeTrackedAdapter : com.apollographql.apollo3.api.Adapter<OrderSetToBeTrackedQuery.OrderSetToBeTrackedData> {
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): OrderSetToBeTrackedQuery.OrderSetToBeTrackedData {
            // Required: the return applies !!, so a missing key throws NullPointerException, and
            // because no nullable() wraps the list, a JSON null fails while it is being read.
            var orderSetToBeTracked: List<OrderSetToBeTrackedQuery.OrderSetToBeTrackedItem>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Elements pass through obj(false), so they are read straight from the stream,
                    // and a null element is not accepted.
                    0 -> orderSetToBeTracked = OrderFulfillmentAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return OrderSetToBeTrackedQuery.OrderSetToBeTrackedData(orderSetToBeTracked!!)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: OrderSetToBeTrackedQuery.OrderSetToBeTrackedData) {
            writer.name("orderSetToBeTracked")
            OrderFulfillmentAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.orderSetToBeTracked)
        }

        val RESPONSE_NAMES: List<String> = listOf("orderSetToBeTracked")
    }

    object OrderFulfillmentAdapter : com.apollographql.apollo3.api.Adapter<OrderSetToBeTrackedQuery.OrderSetToBeTrackedItem> {
        /**
         * Returns only after selectName reports no further known key. id and fulfillmentType are
         * then required through !!, while status may stay null. An object with id and
         * fulfillmentType but no status key yields an item whose status is null.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): OrderSetToBeTrackedQuery.OrderSetToBeTrackedItem {
            var id: String? = null
            var status: OrderSetStatusName? = null
            var fulfillmentType: OrderFulfillmentTypeEnum? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter does not accept null, so id must be a string when the key is
                    // present.
                    0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> status = UrlScalarAdapter.nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // Not wrapped in nullable(), so a JSON null here is passed directly to
                    // OrderFulfillmentTypeEnumAdapter.
                    2 -> fulfillmentType = OrderFulfillmentTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                    else -> return OrderSetToBeTrackedQuery.OrderSetToBeTrackedItem(id!!, status, fulfillmentType!!)
                }
            }
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: OrderSetToBeTrackedQuery.OrderSetToBeTrackedItem) {
            writer.name("id")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("status")
            UrlScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("fulfillmentType")
            OrderFulfillmentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.fulfillmentType)
        }

        /**
         * The when branches match on these positions: 0 is id, 1 is status and 2 is
         * fulfillmentType.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "status", "fulfillmentType")
    }
}

/*
 * Reads and writes delivery information as JSON, producing DeliveryInfoFragment and its nested
 * DeliveryOrder. DeliveryInfoAdapter handles the outer fields and passes the deliveryOrder value
 * to DeliveryOrderAdapter through obj(), which opens and closes that nested JSON object around the
 * inner adapter. The outer adapter never opens or closes an object itself, so its caller must
 * already be inside the fragment's object. Both fromJson methods follow one pattern: collect
 * matched fields into locals until selectName stops matching, then build the result.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * GraphQL Adapters for DeliveryInfoFragment and its nested types.
 * These adapters handle the serialization and deserialization of GraphQL responses.
 */
object DeliveryInfoAdapters {

    /**
     * Adapter for DeliveryInfoFragment.
     */
    object DeliveryInfoAdapter : Adapter<DeliveryInfoFragment> {
        /**
         * Positions in this list must stay aligned with the numbered branches in fromJson, because
         * selectName reports the matched name by its index here.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "reference",
            "riderContactNo",
            "riderId",
            "riderName",
            "status",
            "deliveryOrder"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryInfoFragment {
            var id: String? = null
            var reference: String? = null
            var riderContactNo: String? = null
            var riderId: String? = null
            var riderName: String? = null
            var status: String? = null
            var deliveryOrder: DeliveryInfoFragment.DeliveryOrder? = null

            // Any selectName result other than 0 through 6 ends the loop, and fields that never
            // appeared stay null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> reference = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> riderContactNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> riderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> riderName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested object is read through obj(), which consumes the surrounding
                    // braces that DeliveryOrderAdapter does not handle itself.
                    6 -> deliveryOrder = DeliveryOrderAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, reference, status and deliveryOrder are required, and a missing one makes its !!
            // throw a NullPointerException. The three rider fields may stay null.
            return DeliveryInfoFragment(
                id = id!!,
                reference = reference!!,
                riderContactNo = riderContactNo,
                riderId = riderId,
                riderName = riderName,
                status = status!!,
                deliveryOrder = deliveryOrder!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryInfoFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("reference")
            StringAdapter.toJson(writer, customScalarAdapters, value.reference)
            writer.name("riderContactNo")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.riderContactNo)
            writer.name("riderId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.riderId)
            writer.name("riderName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.riderName)
            writer.name("status")
            StringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("deliveryOrder")
            // This is written through obj() for the same reason it is read that way, so the nested
            // fields appear inside their own JSON object.
            DeliveryOrderAdapter.obj().toJson(writer, customScalarAdapters, value.deliveryOrder)
        }
    }

    /**
     * Adapter for DeliveryOrder nested type.
     */
    object DeliveryOrderAdapter : Adapter<DeliveryInfoFragment.DeliveryOrder> {
        val RESPONSE_NAMES = listOf("distance", "estimatedTime")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryInfoFragment.DeliveryOrder {
            var distance: Double? = null
            var estimatedTime: Double? = null

            // Both fields are nullable, so a missing value cannot make this fail: {"distance":
            // 2.5} yields distance 2.5 and estimatedTime null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> estimatedTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return DeliveryInfoFragment.DeliveryOrder(
                distance = distance,
                estimatedTime = estimatedTime
            )
        }

        /**
         * Both names are always written, and a null distance or estimatedTime is emitted as JSON
         * null instead of being skipped.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryInfoFragment.DeliveryOrder) {
            writer.name("distance")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
            writer.name("estimatedTime")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.estimatedTime)
        }
    }
}

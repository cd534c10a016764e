/*
 * Converts DeliveryOrder to and from JSON for Apollo. fromJson reads the two numeric fields by
 * name into locals and builds the data class, while toJson writes both fields back in a fixed
 * order. Both directions rely on RESPONSE_NAMES keeping the same field order as the when branches.
 * Neither method opens or closes the JSON object, so the caller must already be positioned inside
 * it.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object DeliveryOrderAdapters {
    object DeliveryOrderAdapter : Adapter<DeliveryOrder> {
        @Throws(IOException::class)
        override fun fromJson(
            reader: JsonReader, customScalarAdapters: CustomScalarAdapters
        ): DeliveryOrder {
            // Both start as null, so a field missing from the JSON yields a null property rather
            // than an error.
            var distance: Double? = null
            var estimatedTime: Double? = null
            
            // Reads known fields until a name outside RESPONSE_NAMES is met
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The branch numbers are positions in RESPONSE_NAMES: 0 is "distance" and 1 is
                    // "estimatedTime".
                    0 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> estimatedTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            return DeliveryOrder(
                distance = distance,
                estimatedTime = estimatedTime
            )
        }

        /**
         * Writes both names even when their values are null, so the output always carries both
         * keys.
         */
        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeliveryOrder
        ) {
            writer.name("distance")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
            writer.name("estimatedTime")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.estimatedTime)
        }

        /**
         * Reordering this list would silently swap the fields in fromJson, because it maps names
         * to branches by index.
         */
        val RESPONSE_NAMES = listOf("distance", "estimatedTime")
    }
}

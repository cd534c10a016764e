/*
 * Converts OrderReportReason between the enum and a JSON string, reading through safeValueOf and
 * writing rawValue.
 */
package app.graphql.adapter

import app.graphql.types.OrderReportReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderReportReasonAdapter: Adapter<OrderReportReason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderReportReason {
        // A JSON null fails at the !! with NullPointerException, and any other string is passed to
        // safeValueOf unchanged.
        return OrderReportReason.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderReportReason) {
        writer.value(value.rawValue)
    }
}

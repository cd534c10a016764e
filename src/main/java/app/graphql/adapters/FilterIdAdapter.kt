/*
 * Writes the variables of OrderTrackingQuery as JSON: a required "id" string, then "filters" only
 * when it was supplied.
 */
package app.graphql.adapters

import app.graphql.adapter.DeviceInfoInputAdapter
import app.graphql2.OrderTrackingQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object FilterIdAdapter : Adapter<OrderTrackingQuery> {
    /**
     * Always throws; the adapter is write-only.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTrackingQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderTrackingQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // An absent Optional writes neither key nor value, so the server sees the field as omitted
        // rather than null; present() unwraps the Optional before DeviceInfoInputAdapter writes
        // the object.
        if (value.filters is Optional.Present) {
            writer.name("filters")
            DeviceInfoInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filters)
        }
    }
}

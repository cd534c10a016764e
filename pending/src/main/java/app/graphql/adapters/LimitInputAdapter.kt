/*
 * Turns a LimitInput into request JSON: it calls the writer's E with "limit", then writes the
 * value through d_2.b. Reading one back always throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql2.LimitInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import json.JsonReader
import json.JsonWriter

object LimitInputAdapter : Adapter<LimitInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitInput = throw IllegalStateException("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LimitInput) {
        writer.E("limit"); d_2.b.toJson(writer, customScalarAdapters, value.limit)
    }
}

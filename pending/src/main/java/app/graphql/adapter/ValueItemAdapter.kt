package app.graphql.adapter

import app.graphql.types.FilterSetCustomInputField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Serialises this input object for requests only; reading it from a response is not supported.
 */
object ValueItemAdapter : Adapter<FilterSetCustomInputField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterSetCustomInputField {
        // Input types never appear in responses, so reaching this means the adapter was wired into
        // an output position.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterSetCustomInputField) {
        // An absent id is left out of the JSON entirely, which differs from sending an explicit
        // null.
        if (value.idValue is Optional.Present) {
            writer.E("id")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idValue)
        }
        writer.E("value")
        Adapters.a.toJson(writer, customScalarAdapters, value.valueValue)
        writer.E("type")
        RawStringScalarAdapter1.toJson(writer, customScalarAdapters, value.typeValue)
    }
}

/*
 * Converts ViewType values to and from their raw JSON string, reading through fromRawValue and
 * writing rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.ViewType

object EnumStringAdapter : Adapter<ViewType> {
    /**
     * A JSON null makes the !! assertion throw a NullPointerException before fromRawValue is
     * reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewType =
        ViewType.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ViewType,
    ) {
        writer.value(value.rawValue)
    }
}

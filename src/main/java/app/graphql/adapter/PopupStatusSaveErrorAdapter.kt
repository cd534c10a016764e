/*
 * Maps PopupStatusSaveError values to and from raw JSON strings. Reading goes through the
 * companion's safeValueOf rather than the fromRawValue the other enum adapters here use, and
 * writing emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.PopupStatusSaveError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PopupStatusSaveErrorAdapter : Adapter<PopupStatusSaveError> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PopupStatusSaveError {
        val Companion = PopupStatusSaveError
        // The !! rejects a JSON null with a NullPointerException before safeValueOf is reached.
        val string = reader.nextString()!!

        return Companion.safeValueOf(string)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PopupStatusSaveError
    ) {
        writer.value(value.rawValue)
    }
}

/*
 * Serializes a FilterSetCustomInputField for request variables as an optional id, a required value
 * string and a type delegated to FilterItemValueTypesAdapter. All of it goes inside an object the
 * caller opens and closes.
 */
package app.graphql.adapter

import app.graphql.types.FilterSetCustomInputField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueItemAdapter : Adapter<FilterSetCustomInputField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterSetCustomInputField {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterSetCustomInputField) {
        // Unlike value, which uses the non-null StringAdapter, id uses NullableStringAdapter.
        // Present(null) therefore writes "id": null, Present("7") writes "id": "7", and Absent
        // omits the key.
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("type")
        FilterItemValueTypesAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}

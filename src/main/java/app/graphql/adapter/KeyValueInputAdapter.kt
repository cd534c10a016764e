/*
 * Writes a CountryConfigurationInputPair as key, value and an optional enabled flag into an input
 * object opened by the caller, and throws on decoding because the type is only sent to the server.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.CountryConfigurationInputPair

object KeyValueInputAdapter : Adapter<CountryConfigurationInputPair> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryConfigurationInputPair {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CountryConfigurationInputPair,
    ) {
        writer.name("key")
        LocalDateScalarAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        // value is a required string and is always written.
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        // enabled has three states: Absent omits the key, Present(null) writes JSON null through
        // NullableBooleanAdapter, and Present(true) or Present(false) writes the boolean.
        if (value.enabled is Optional.Present) {
            writer.name("enabled")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enabled)
        }
    }
}

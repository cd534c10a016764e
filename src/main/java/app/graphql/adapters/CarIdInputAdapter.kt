/*
 * Writes the carId variable of CustomerDeleteCarMutation into a JSON object the caller has already
 * opened; deserializing the type is rejected.
 */
package app.graphql.adapters

import app.graphql2.CustomerDeleteCarMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// ── Adapters ──────────────────────────────────────────────────────────────────

// Input type adapters — only need toJson
// But fromJson must exist (abstract in Adapter interface)

object CarIdInputAdapter : Adapter<CustomerDeleteCarMutation> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerDeleteCarMutation
    ) {
        // carId is written unconditionally with the non-null StringAdapter, unlike the Optional
        // fields in the other adapters, so every serialized value carries it.
        writer.name("carId")
        StringAdapter.toJson(writer, customScalarAdapters, value.carId)
    }

    /**
     * Throws instead of parsing, so any attempt to read this type from a response fails at once.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerDeleteCarMutation =
        throw IllegalStateException("Input type used in output position")
}

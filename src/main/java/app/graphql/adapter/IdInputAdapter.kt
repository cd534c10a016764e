/*
 * Writes a StoreOrderAcknowledgeInput as a single required id string within an input object whose
 * braces the caller supplies, and rejects decoding because the type only appears in requests.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.StoreOrderAcknowledgeInput

object IdInputAdapter : Adapter<StoreOrderAcknowledgeInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderAcknowledgeInput {
        // Reading an input type back is a usage error, so this throws instead of building a value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StoreOrderAcknowledgeInput,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

/*
 * Serializes an acknowledgement request whose only field is the required id string. Parsing this
 * input type from JSON is refused with IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.OrderSetAcknowledgeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderSetAcknowledgeInputAdapter: Adapter<OrderSetAcknowledgeInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OrderSetAcknowledgeInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderSetAcknowledgeInput,
    ) {
        // Writes just the name/value pair, so the enclosing braces come from the caller, for
        // example an obj() wrapper.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

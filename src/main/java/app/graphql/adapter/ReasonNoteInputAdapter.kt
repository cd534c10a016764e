/*
 * Writes a RejectionInput as GraphQL input JSON with exactly two required keys, reason and note,
 * into an object the caller has opened. Reading one from JSON throws IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.RejectionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReasonNoteInputAdapter : Adapter<RejectionInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectionInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectionInput) {
        writer.name("reason")
        // The reason is delegated to OrderRejectionReasonAdapter rather than written with
        // StringAdapter.
        OrderRejectionReasonAdapter.toJson(writer, customScalarAdapters, value.reason)

        writer.name("note")
        StringAdapter.toJson(writer, customScalarAdapters, value.note)
    }
}

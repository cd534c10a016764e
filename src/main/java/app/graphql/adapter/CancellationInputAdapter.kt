/*
 * Serializes a ReportInput into the members of a JSON object for a GraphQL request, always writing
 * the reason key before the note key. Parsing it back is refused.
 */
package app.graphql.adapter

import app.graphql.types.ReportInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CancellationInputAdapter : Adapter<ReportInput> {
  /**
   * ReportInput is handled here only as outgoing input, so reading one from JSON always throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportInput,
  ) {
    // Only keys and values are written here, so the caller must already have opened the enclosing
    // object.
    writer.name("reason")
    // reason is written through OrderReportReasonAdapter rather than StringAdapter.
    OrderReportReasonAdapter.toJson(writer, customScalarAdapters, value.reason)
    // The note uses the non-null StringAdapter, so the key is present on every write.
    writer.name("note")
    StringAdapter.toJson(writer, customScalarAdapters, value.note)
  }
}

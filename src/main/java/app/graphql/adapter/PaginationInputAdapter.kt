/*
 * Writes a PagingInput's fields, with offset only when it is Optional.Present and limit always.
 */
package app.graphql.adapter

import app.graphql.types.PagingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationInputAdapter : Adapter<PagingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PagingInput) {
    // Example: offset Absent and limit 20 give "limit": 20; offset Present(null) adds "offset":
    // null before it, and Present(40) adds "offset": 40.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    // limit is required, so it is written even when offset is omitted.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}

/*
 * Writes a RefreshPagingInput as two integer fields of a JSON object for a request, and refuses to
 * read one with an IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.RefreshPagingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PageInputAdapter : Adapter<RefreshPagingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshPagingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshPagingInput,
  ) {
    // Both keys are always written, with no Optional check, and the caller must already have
    // opened the enclosing object. For page 2 and perPage 20, the output is "page":2,"perPage":20.
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)

    writer.name("perPage")
    IntAdapter.toJson(writer, customScalarAdapters, value.perPage)
  }
}

package app.graphql.adapter

import app.graphql.types.RefreshPagingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Write-only paging input; page and perPage are always sent, taken from the pageAlt and perPageAlt
 * properties.
 */
public object PageInputAdapter : Adapter<RefreshPagingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshPagingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshPagingInput,
  ) {
    // The page key is written first, then perPage.
    writer.name("page")
    Adapters.b.toJson(writer, customScalarAdapters, value.pageAlt)

    writer.name("perPage")
    Adapters.b.toJson(writer, customScalarAdapters, value.perPageAlt)
  }
}

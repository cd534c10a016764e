/*
 * Serialises the variables of the icon button items query. Only toJson does any work: it writes
 * the input variable when it was supplied, and any attempt to read is rejected with an error.
 */
package app.graphql.adapters

import app.graphql.adapter.ReviewInputAdapter
import app.graphql2.GetIconButtonItemsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class InputWrapperAdapter private constructor() : Adapter<GetIconButtonItemsQuery> {
  companion object {
    val instance = InputWrapperAdapter()
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetIconButtonItemsQuery {
    // Any call throws IllegalStateException, so this adapter can only write.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetIconButtonItemsQuery,
  ) {
    // An absent Optional writes nothing, so the key is left out entirely. Present(null) still
    // writes "input": null through nullable().
    if (value.input is Optional.Present) {
      writer.name("input")
      ReviewInputAdapter
        .obj()
        .nullable()
        .present()
        .toJson(writer, customScalarAdapters, value.input)
    }
  }
}

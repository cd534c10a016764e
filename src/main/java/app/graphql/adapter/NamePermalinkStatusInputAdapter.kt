/*
 * Writes a BlogCategoryCreateInput as GraphQL input members and throws on any attempt to read one.
 * name and permalink are always sent, and status only when present. status goes through
 * CurrencyStatusAdapter, imported under the alias BlogCategoryStatusAdapter.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as BlogCategoryStatusAdapter
import app.graphql.types.BlogCategoryCreateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamePermalinkStatusInputAdapter : Adapter<BlogCategoryCreateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogCategoryCreateInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlogCategoryCreateInput,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.name)
    writer.name("permalink")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.permalink)
    // Optional fields are written only when present
    if (value.status is Optional.Present) {
      writer.name("status")
      // nullable() lets a present null through as JSON null, so Optional.Present(null) sends
      // "status": null while Absent omits the key; any other value is handed to the aliased
      // adapter.
      BlogCategoryStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}

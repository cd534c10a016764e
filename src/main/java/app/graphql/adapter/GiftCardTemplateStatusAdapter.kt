/*
 * Turns a JSON string into GiftCardTemplateStatus through fromRawValue and writes rawValue back.
 * GiftCardTemplatesFiltersAdapter uses this internal adapter for its status filter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.GiftCardTemplateStatus

internal object GiftCardTemplateStatusAdapter : Adapter<GiftCardTemplateStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardTemplateStatus {
    // The !! throws NullPointerException on a JSON null, so a nullable field must wrap this
    // adapter with nullable(), as the filters adapter does.
    return GiftCardTemplateStatus.fromRawValue(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftCardTemplateStatus
  ) {
    writer.value(value.rawValue)
  }
}

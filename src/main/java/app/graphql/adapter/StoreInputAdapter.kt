/*
 * Serializes a SuggestBrandInput as three always-present name/value pairs, shopName, location and
 * isOwner, into a JSON object the caller has already begun. Parsing is refused with
 * IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.SuggestBrandInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreInputAdapter : Adapter<SuggestBrandInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestBrandInput {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestBrandInput) {
    // No field is optional here, so every call writes all three keys in this order, for example
    // "shopName":"A","location":"B","isOwner":true.
    writer.name("shopName")
    StringAdapter.toJson(writer, customScalarAdapters, value.shopName)

    writer.name("location")
    StringAdapter.toJson(writer, customScalarAdapters, value.location)

    writer.name("isOwner")
    // isOwner is written with the BooleanAdapter adapter, the same one used for isClosed in
    // BrandLocationUpdateScheduleExceptionInputAdapter.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
  }
}

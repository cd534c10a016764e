package app.graphql.adapter

import app.graphql.types.SuggestBrandInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import json.JsonReader
import json.JsonWriter

/**
 * Serializes the three required fields of this input object; reading is unsupported.
 */
object StoreInputAdapter : Adapter<SuggestBrandInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestBrandInput {
    // Decoding this type is never supported and always throws.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestBrandInput) {
    writer.name("shopName")
    d_2.a.toJson(writer, customScalarAdapters, value.shopNameValue)

    writer.name("location")
    d_2.a.toJson(writer, customScalarAdapters, value.locationValue)

    writer.name("isOwner")
    // isOwner is written with the d_2.f adapter, the same one used for isClosed in
    // RideInputAdapter2.
    d_2.f.toJson(writer, customScalarAdapters, value.isOwnerValue)
  }
}

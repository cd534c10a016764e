package app.graphql.adapter

import app.graphql.types.AddressFieldType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps AddressFieldType2 to and from its raw string form.
 */
object TypeCodeAdapter : Adapter<AddressFieldType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressFieldType2 {

    // A JSON null here throws through the non-null assertion instead of producing a value.
    val rawValue = reader.nextString()!!
    return AddressFieldType2.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddressFieldType2,
  ) {

    // Writes rawValue, the same string fromRawValue accepts, so values round-trip.
    writer.value(value.rawValue)
  }
}

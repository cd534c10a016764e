/*
 * Converts AddressFieldTypeEnum values to and from JSON strings. fromJson reads one string token
 * and looks it up with fromRawValue, and toJson writes the value's rawValue, so the wire form is
 * exactly what rawValue holds.
 */
package app.graphql.adapter

import app.graphql.types.AddressFieldTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps AddressFieldTypeEnum to and from its raw string form.
 */
object AddressFieldTypeEnumAdapter : Adapter<AddressFieldTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressFieldTypeEnum {

    // If nextString returns null, the !! throws a NullPointerException before fromRawValue is
    // reached.
    val rawValue = reader.nextString()!!
    return AddressFieldTypeEnum.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddressFieldTypeEnum,
  ) {

    writer.value(value.rawValue)
  }
}

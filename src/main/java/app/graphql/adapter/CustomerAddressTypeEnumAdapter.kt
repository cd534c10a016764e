/*
 * Round-trips CustomerAddressTypeEnum through a single JSON string. fromJson resolves the text
 * through fromRawValue, and toJson writes rawValue back, so both directions agree on the same
 * text.
 */
package app.graphql.adapter

import app.graphql.types.CustomerAddressTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Converts CustomerAddressTypeEnum to and from its raw string form; safeValueOf handles the incoming
 * text.
 */
public object CustomerAddressTypeEnumAdapter : Adapter<CustomerAddressTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddressTypeEnum {
    // The !! enforces a non-null value before the lookup, so a null result from nextString throws
    // a NullPointerException instead.
    val rawValue = reader.nextString()!!
    return CustomerAddressTypeEnum.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerAddressTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}

package app.graphql.adapter

import app.graphql.types.CustomerAddressType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Converts CustomerAddressType2 to and from its raw string form; safeValueOf handles the incoming
 * text.
 */
public object SlugValueAdapter : Adapter<CustomerAddressType2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddressType2 {
    // A null token fails the assertion before any lookup happens.
    val rawValue = reader.nextString()!!
    return CustomerAddressType2.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerAddressType2,
  ) {
    writer.value(value.rawValue)
  }
}

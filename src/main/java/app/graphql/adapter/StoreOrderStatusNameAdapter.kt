/*
 * Reading takes the next JSON string token, which must not be null because of the !!, and passes
 * it to StoreOrderStatusName.fromRawValue. Writing emits the value's rawValue, so whatever
 * fromRawValue accepts and rawValue produces defines the wire format.
 */
package app.graphql.adapter

import app.graphql.types.StoreOrderStatusName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps StoreOrderStatusName to and from its raw string form.
 */
object StoreOrderStatusNameAdapter : Adapter<StoreOrderStatusName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderStatusName {
    val rawValue = reader.nextString()!!
    return StoreOrderStatusName.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreOrderStatusName
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Maps PosType to and from a plain JSON string: reading passes the string to PosType.fromRawValue,
 * and writing emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.PosType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkUrlAdapter : Adapter<PosType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosType {
    // The !! turns a null string from the reader into a NullPointerException.
    return PosType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PosType) {
    writer.value(value.rawValue)
  }
}

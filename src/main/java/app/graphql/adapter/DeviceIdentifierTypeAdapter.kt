/*
 * Converts DeviceIdentifierType values to and from their GraphQL string form: reading passes the
 * next JSON string to fromRawValue, and writing emits rawValue as a bare JSON string.
 */
package app.graphql.adapter

import app.graphql.types.DeviceIdentifierType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceIdentifierTypeAdapter : Adapter<DeviceIdentifierType> {
  /**
   * A JSON null makes nextString() return null, and the !! then throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceIdentifierType =
      DeviceIdentifierType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeviceIdentifierType,
  ) {
    writer.value(value.rawValue)
  }
}

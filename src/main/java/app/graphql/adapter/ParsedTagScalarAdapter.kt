/*
 * Converts a CustomerNotificationOpenError to and from a JSON string. The read side resolves the
 * text through fromRawValue, and the write side emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.CustomerNotificationOpenError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ParsedTagScalarAdapter : Adapter<CustomerNotificationOpenError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerNotificationOpenError {
    // The !! turns a JSON null into a NullPointerException instead of passing it to fromRawValue.
    val rawValue = reader.nextString()!!
    return CustomerNotificationOpenError.fromRawValue(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomerNotificationOpenError) {
    writer.value(value.rawValue)
  }
}

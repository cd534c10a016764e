/*
 * Converts PickupLocationStatus to and from its raw JSON string: reading maps the next string
 * token through fromRawValue, and writing emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.PickupLocationStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateScalarAdapter : Adapter<PickupLocationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupLocationStatus {
    // The !! turns a null from nextString into a NullPointerException rather than a null status.
    val rawValue = reader.nextString()!!
    return PickupLocationStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PickupLocationStatus
  ) {
    writer.value(value.rawValue)
  }
}

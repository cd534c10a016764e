/*
 * Converts CommonContentStatus enum values to and from their raw JSON string form.
 */
package app.graphql.adapter

import app.graphql.types.CommonContentStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RawEnumValueAdapter : Adapter<CommonContentStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonContentStatus {
    // A JSON null makes the !! throw NullPointerException. Any string is handed to fromRawValue
    // unchanged.
    val rawValue = reader.nextString()!!
    return CommonContentStatus.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommonContentStatus,
  ) {
    // Writes the enum's rawValue, not its Kotlin constant name.
    writer.value(value.rawValue)
  }
}

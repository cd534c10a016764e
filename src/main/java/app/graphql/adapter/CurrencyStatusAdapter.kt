/*
 * Converts StatusType to and from its raw JSON string, so a value written by toJson is read back
 * by fromJson through the same rawValue.
 */
package app.graphql.adapter

import app.graphql.types.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrencyStatusAdapter : Adapter<StatusType> {

  /**
   * The !! makes a JSON null fail here instead of reaching fromRawValue.
   */
  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): StatusType = StatusType.fromRawValue(reader.nextString()!!)

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StatusType
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Maps AutoRenewalError to and from the JSON string that holds its rawValue.
 */
package app.graphql.adapter

import app.graphql.types.AutoRenewalError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ColorValueAdapter : Adapter<AutoRenewalError> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoRenewalError {
    // A null from nextString fails on !! here, and any non-null text is passed to fromRawValue
    // unchanged.
    val rawValue = reader.nextString()!!
    return AutoRenewalError.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoRenewalError,
  ) {
    writer.value(value.rawValue)
  }
}

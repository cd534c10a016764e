/*
 * Maps CommissionModelType to and from its raw JSON string, using rawValue when writing and
 * fromRawValue when reading.
 */
package app.graphql.adapter

import app.graphql.types.CommissionModelType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReferenceKeyAdapter : Adapter<CommissionModelType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommissionModelType {
    // The !! turns a null from nextString into a NullPointerException before any lookup happens.
    val rawValue = reader.nextString()!!
    return CommissionModelType.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommissionModelType,
  ) {
    writer.value(value.rawValue)
  }
}

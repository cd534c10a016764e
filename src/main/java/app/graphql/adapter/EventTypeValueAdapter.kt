/*
 * Maps BrandLocationActivityEventType to and from its raw JSON string, and BranchEventInputAdapter
 * calls it to write the eventType field.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationActivityEventType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EventTypeValueAdapter : Adapter<BrandLocationActivityEventType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationActivityEventType {
    // The !! rejects a null from nextString before fromRawValue is ever called.
    val rawValue = reader.nextString()!!
    return BrandLocationActivityEventType.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrandLocationActivityEventType,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Converts NewFulfillmentType to and from a JSON string. Unlike the fromRawValue adapters, reading
 * goes through NewFulfillmentType.safeValueOf; writing emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.NewFulfillmentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NewFulfillmentTypeAdapter : Adapter<NewFulfillmentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewFulfillmentType {
    // A null string fails at the !! before safeValueOf is called.
    return NewFulfillmentType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewFulfillmentType) {
    writer.value(value.rawValue)
  }
}

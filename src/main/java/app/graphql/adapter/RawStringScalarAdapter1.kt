package app.graphql.adapter

import app.graphql.types.FilterItemValueType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps between the enum and the raw string sent over the wire; a string it does not recognise is
 * handled by safeValueOf rather than here.
 */
public object RawStringScalarAdapter1 : Adapter<FilterItemValueType2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FilterItemValueType2 = FilterItemValueType2.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterItemValueType2,
  ) {
    writer.value(value.rawValue)
  }
}

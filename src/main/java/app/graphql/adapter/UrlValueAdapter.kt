package app.graphql.adapter

import app.graphql.types.TagType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Converts TagType2 to and from its raw string; both directions use rawValue.
 */
public object UrlValueAdapter : Adapter<TagType2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagType2 {
    // A null token fails the non-null assertion here.
    val rawValue = reader.nextString()!!
    return TagType2.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagType2,
  ) {
    writer.value(value.rawValue)
  }
}

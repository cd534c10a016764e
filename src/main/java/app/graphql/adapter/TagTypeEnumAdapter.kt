/*
 * Lets Apollo read and write TagTypeEnum as a single JSON string value, with fromRawValue
 * resolving the incoming text.
 */
package app.graphql.adapter

import app.graphql.types.TagTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Converts TagTypeEnum to and from its raw string; both directions use rawValue.
 */
public object TagTypeEnumAdapter : Adapter<TagTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTypeEnum {
    // The !! turns a null from nextString into a NullPointerException, so fromRawValue only
    // receives real text.
    val rawValue = reader.nextString()!!
    return TagTypeEnum.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}

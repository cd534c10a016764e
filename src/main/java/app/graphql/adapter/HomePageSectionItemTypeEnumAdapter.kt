/*
 * Maps HomePageSectionItemTypeEnum values to and from bare JSON strings, one token per call,
 * decoding with fromRawValue and encoding with rawValue.
 */
package app.graphql.adapter

import app.graphql.types.HomePageSectionItemTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object HomePageSectionItemTypeEnumAdapter : Adapter<HomePageSectionItemTypeEnum> {
  /**
   * Reading consumes a single string token, and a JSON null fails at the !! with
   * NullPointerException before fromRawValue runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomePageSectionItemTypeEnum = HomePageSectionItemTypeEnum.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomePageSectionItemTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}

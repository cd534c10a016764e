/*
 * Converts OrderSetCommentType to and from a bare JSON string. fromJson maps the next string
 * through fromRawValue, and toJson writes rawValue back.
 */
package app.graphql.adapter

import app.graphql.types.OrderSetCommentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [OrderSetCommentType].
 */
object RawScalarAdapter : Adapter<OrderSetCommentType> {

  /**
   * The !! throws if the reader yields null at this position.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OrderSetCommentType = OrderSetCommentType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderSetCommentType
  ) {
    writer.value(value.rawValue)
  }
}

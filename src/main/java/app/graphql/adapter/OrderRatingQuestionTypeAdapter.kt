/*
 * Converts OrderRatingQuestionType to and from a bare JSON string, decoding with fromRawValue and
 * encoding with rawValue.
 */
package app.graphql.adapter

import app.graphql.types.OrderRatingQuestionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderRatingQuestionTypeAdapter : Adapter<OrderRatingQuestionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingQuestionType {
    // A JSON null for this field throws NullPointerException at the !! before fromRawValue sees
    // it.
    return OrderRatingQuestionType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderRatingQuestionType,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Converts OrderRatingQuestionStatus to and from JSON: fromJson reads a string token and maps it
 * with fromRawValue, and toJson writes the value's rawValue string, so both directions go through
 * that raw form.
 */
package app.graphql.adapter

import app.graphql.types.OrderRatingQuestionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocaleScalarAdapter : Adapter<OrderRatingQuestionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingQuestionStatus {
    val rawValue = reader.nextString()!!
    return OrderRatingQuestionStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderRatingQuestionStatus
  ) {
    writer.value(value.rawValue)
  }
}

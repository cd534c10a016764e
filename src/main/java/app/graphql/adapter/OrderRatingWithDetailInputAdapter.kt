/*
 * Serializes an order rating for the request. orderSetId and the integer rating are written
 * unconditionally. comment and details are written only when Present, so Absent omits the key and
 * Present(null) sends null. Reading is refused because the type is input-only.
 */
package app.graphql.adapter

import app.graphql.types.OrderRatingWithDetailInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderRatingWithDetailInputAdapter : Adapter<OrderRatingWithDetailInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderRatingWithDetailInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderRatingWithDetailInput,
  ) {
    writer.name("orderSetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderSetId)

    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)

    if (value.comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
    }

    if (value.details is Optional.Present) {
      writer.name("details")
      // Read the chain from the inside out: each answer object may be null, the list may be null,
      // and present() unwraps the Optional. Example: Present(listOf(q, null)) writes [ {…}, null
      // ], and Present(null) writes null.
      QuestionAnswerInputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.details)
    }
  }
}

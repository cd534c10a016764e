/*
 * Serializes the variables of SaveOrderRatingMutation as a single orderRating field whose value
 * OrderSetRatingInputAdapter writes. The type can only be written, because fromJson always throws.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderSetRatingInputAdapter
import app.graphql2.SaveOrderRatingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderRatingInputAdapter : Adapter<SaveOrderRatingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveOrderRatingMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SaveOrderRatingMutation) {
    writer.name("orderRating")
    // obj() adds the braces, so orderRating is written as a nested JSON object.
    OrderSetRatingInputAdapter.obj().toJson(writer, customScalarAdapters, value.orderRating)
  }
}

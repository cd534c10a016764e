/*
 * Serializes an OrderRatingQuestionFiltersInput into the fields of a GraphQL request object,
 * writing one name and value for each Optional property that is Present and skipping the rest.
 * Reading is not supported, and fromJson throws. toJson never calls beginObject or endObject, so
 * it only works while the writer is already inside an object that the caller opens and closes.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import app.graphql.types.OrderRatingQuestionFiltersInput

object DeliveryOptionsInputAdapter : Adapter<OrderRatingQuestionFiltersInput> {
  /**
   * Any attempt to decode this type fails with IllegalStateException, so it can only be written,
   * never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderRatingQuestionFiltersInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderRatingQuestionFiltersInput,
  ) {
    // Absent and Present(null) give different output: Optional.Absent writes nothing for pickup,
    // while Optional.Present(null) writes "pickup": null through the nullable Boolean adapter.
    if (value.pickup is Optional.Present) {
      writer.name("pickup")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.pickup)
    }
    if (value.car_window is Optional.Present) {
      writer.name("car_window")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.car_window)
    }
    if (value.delivery is Optional.Present) {
      writer.name("delivery")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.delivery)
    }
    if (value.express_delivery is Optional.Present) {
      writer.name("express_delivery")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.express_delivery)
    }
    if (value.question_type is Optional.Present) {
      writer.name("question_type")
      // question_type and status go through nullable() before present(), so a Present(null) value
      // writes a JSON null and never reaches the inner adapter.
      OrderRatingQuestionTypeAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.question_type)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      LocaleScalarAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}

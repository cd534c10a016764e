/*
 * Serializes an OrderRatingQuestionInput into the fields of a JSON object the caller has already
 * begun, and throws if asked to deserialize one. The required question and questionType are always
 * written. The id, description, status and the four service-mode flags are written only when their
 * Optional is Present. Localized text goes through LocalizedNameAdapter wrapped by obj(), which
 * opens and closes its own nested JSON object.
 */
package app.graphql.adapter

import app.graphql.adapter.LocaleScalarAdapter as QuestionStatusAdapter
import app.graphql.types.OrderRatingQuestionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Adapter for [OrderRatingQuestionInput].
 */
object QuestionInputAdapter : Adapter<OrderRatingQuestionInput> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OrderRatingQuestionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderRatingQuestionInput
  ) {

    // An absent Optional omits the key, so the server sees no field at all rather than a null.
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    writer.name("question")
    // obj() writes question as its own nested object, and the outer object stays open around it.
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.question)
    if (value.description is Optional.Present) {
      writer.name("description")
      // present() wraps the obj() adapter, so the Optional is unwrapped first and the inner value
      // is then written as a nested object.
      LocalizedNameAdapter.obj().present().toJson(writer, customScalarAdapters, value.description)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      QuestionStatusAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }

    if (value.pickup is Optional.Present) {
      writer.name("pickup")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.pickup)
    }

    if (value.carWindow is Optional.Present) {
      writer.name("carWindow")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.carWindow)
    }

    if (value.delivery is Optional.Present) {
      writer.name("delivery")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.delivery)
    }

    if (value.expressDelivery is Optional.Present) {
      writer.name("expressDelivery")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.expressDelivery)
    }

    // questionType is required and is written last, after all the optional fields.
    writer.name("questionType")
    OrderRatingQuestionTypeAdapter.toJson(writer, customScalarAdapters, value.questionType)
  }
}

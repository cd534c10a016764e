/*
 * Converts OverallRating between JSON and objects for Apollo. OverallRatingAdapter reads the
 * single overallQuestion key through a buffered, nullable wrapper around OverallQuestionAdapter.
 * OverallQuestionAdapter reads __typename, rewinds the reader, and passes the same object to
 * SurveyAdapters.SurveyAdapter for the order rating question. Writing places both sets of keys in
 * one object.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OverallRatingAdapters {

  object OverallRatingAdapter : Adapter<OverallRating> {
    /**
     * Fields: OverallRating.overallQuestion
     */
    val fieldNames: List<String> = listOf("overallQuestion")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): OverallRating {
      var overallQuestion: OverallRating.OverallQuestion? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          // nullable() turns a JSON null into a null question, and obj(true) buffers the object so
          // the rewind in OverallQuestionAdapter works.
          0 -> overallQuestion = OverallQuestionAdapter.obj(true)
            .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appears, overallQuestion stays null rather than failing.
      return OverallRating(
        overallQuestion = overallQuestion,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OverallRating,
    ) {
      writer.name("overallQuestion")
      OverallQuestionAdapter.obj(true)
        .nullable().toJson(writer, customScalarAdapters, value.overallQuestion)
    }
  }

  object OverallQuestionAdapter : Adapter<OverallRating.OverallQuestion> {
    /**
     * Fields: OverallRating.OverallQuestion.__typename
     */
    val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): OverallRating.OverallQuestion {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The order rating question fragment is read from the same object.
      reader.rewind()

      // Runs after the rewind, so the survey adapter reads from the start of the same object,
      // including keys the loop consumed.
      val orderRatingQuestion = SurveyAdapters.SurveyAdapter.fromJson(reader, customScalarAdapters)

      // A missing __typename throws a NullPointerException here.
      return OverallRating.OverallQuestion(
        __typename = __typename!!,
        orderRatingQuestion = orderRatingQuestion,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OverallRating.OverallQuestion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // With no name call first, the survey fields are written into the same object as __typename.
      SurveyAdapters.SurveyAdapter.toJson(writer, customScalarAdapters, value.orderRatingQuestion)
    }
  }
}

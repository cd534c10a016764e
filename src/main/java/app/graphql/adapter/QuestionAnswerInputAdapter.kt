/*
 * Serializes an OrderRatingDetailQuestion input as two fields that are always present, questionId
 * then answer, with no object braces of its own; fromJson refuses use because the type is only
 * sent.
 */
package app.graphql.adapter

import app.graphql.types.OrderRatingDetailQuestion
import app.graphql.adapter.CodeRawValueAdapter as AnswerTypeRecordAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionAnswerInputAdapter : Adapter<OrderRatingDetailQuestion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingDetailQuestion {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRatingDetailQuestion) {
        writer.name("questionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.questionId)

        writer.name("answer")
        // answer is handed to AnswerTypeRecordAdapter, the local name for CodeRawValueAdapter, so
        // its JSON form is whatever that adapter writes.
        AnswerTypeRecordAdapter.toJson(writer, customScalarAdapters, value.answer)
    }
}

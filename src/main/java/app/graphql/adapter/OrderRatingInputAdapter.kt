/*
 * Writes an OrderRatingDetailInput as request variables. orderRatingId is always written, then
 * comment and details only when they are Optional.Present. details goes through a chain of
 * adapters that writes a nullable JSON array of nested objects. Each object comes from
 * QuestionAnswerInputAdapter, used here under the alias ReviewDetailAdapter. Reading throws, so
 * the object is only for writing.
 */
package app.graphql.adapter

import app.graphql.adapter.QuestionAnswerInputAdapter as ReviewDetailAdapter
import app.graphql.types.OrderRatingDetailInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderRatingInputAdapter : Adapter<OrderRatingDetailInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingDetailInput =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRatingDetailInput) {
        writer.name("orderRatingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderRatingId)
        if (value.comment is Optional.Present) {
            writer.name("comment")
            // A Present comment may hold null, which NullableStringAdapter writes as JSON null; an
            // Absent comment writes nothing.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.comment)
        }
        if (value.details is Optional.Present) {
            writer.name("details")
            // Read the chain from the inside out: obj() wraps each item in its own object, list()
            // writes the array, nullable() allows a null list, and present() unwraps the Optional.
            ReviewDetailAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.details)
        }
    }
}

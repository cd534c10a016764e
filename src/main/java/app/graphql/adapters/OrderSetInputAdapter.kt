/*
 * Writes the questions query's single orderSetId variable as JSON, and refuses to read it back.
 */
package app.graphql.adapters

import app.graphql2.GetQuestionsByOrderSetIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderSetInputAdapter: Adapter<GetQuestionsByOrderSetIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsByOrderSetIdQuery {
        // Only serialization of request variables is supported, so reading always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetQuestionsByOrderSetIdQuery) {
        // Emitted unconditionally, because the field is written with the non-null string adapter.
        writer.name("orderSetId")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderSetId)
    }
}

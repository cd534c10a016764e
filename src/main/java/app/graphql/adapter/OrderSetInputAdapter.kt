/*
 * Writes an OrderSetCommentInput as three keys on every call: orderSetID, type and comment, in
 * that order. Parsing throws. type is delegated to OrderTypeAdapter, while orderSetID and comment
 * go through StringAdapter.
 */
package app.graphql.adapter

import app.graphql.adapter.RawScalarAdapter as OrderTypeAdapter
import app.graphql.types.OrderSetCommentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderSetInputAdapter : Adapter<OrderSetCommentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetCommentInput {
        // Throws IllegalStateException on every call, so this input type is only ever serialized.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetCommentInput) {
        // No field is Optional, so all three keys are always written. The caller must already have
        // opened the surrounding JSON object.
        with(writer) {
            name("orderSetID")
            StringAdapter.toJson(this, customScalarAdapters, value.orderSetID)
            name("type")
            OrderTypeAdapter.toJson(this, customScalarAdapters, value.type)
            name("comment")
            StringAdapter.toJson(this, customScalarAdapters, value.comment)
        }
    }
}

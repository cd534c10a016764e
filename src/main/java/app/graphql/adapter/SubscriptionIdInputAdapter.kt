/*
 * Writes a SubscriptionOrderItemInput as its single required subscriptionId string inside an input
 * object opened by the caller, and throws on reading one from JSON since input types are only
 * sent.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.SubscriptionOrderItemInput

object SubscriptionIdInputAdapter : Adapter<SubscriptionOrderItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOrderItemInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionOrderItemInput,
    ) {
        writer.name("subscriptionId")
        // subscriptionId is always written, as there is no Optional wrapper to check.
        StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
    }
}

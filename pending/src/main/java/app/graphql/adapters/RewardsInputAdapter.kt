package app.graphql.adapters

import app.graphql.adapter.SubscriptionInputAdapter
import app.graphql2.SubscriptionOrderCreateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Serializes the mutation's variables only; this adapter is used for writing, never for reading.
 */
object RewardsInputAdapter : Adapter<SubscriptionOrderCreateMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOrderCreateMutation {
        // Reading variables back from a response is not supported and always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOrderCreateMutation) {
        // Variables are wrapped under a single "input" key.
        writer.name("input")
        Adapters.obj(SubscriptionInputAdapter).toJson(writer, customScalarAdapters, value.input)
    }
}

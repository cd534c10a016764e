/*
 * Serializes the variables of a SubscriptionOrderCreateMutation as a single input field; reading
 * is not supported, since fromJson always throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.SubscriptionOrderInputAdapter
import app.graphql2.SubscriptionOrderCreateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardsInputAdapter : Adapter<SubscriptionOrderCreateMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOrderCreateMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOrderCreateMutation) {
        // The input object is written under the name input, with obj() wrapping
        // SubscriptionOrderInputAdapter so it is emitted as a JSON object.
        writer.name("input")
        SubscriptionOrderInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

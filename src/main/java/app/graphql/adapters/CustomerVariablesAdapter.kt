/*
 * Writes the single customer variable of CustomerUpdateMutation as JSON for an Apollo request, and
 * refuses to parse it back.
 */
package app.graphql.adapters

import app.graphql.adapter.CustomerUpdateInputAdapter as UserInputAdapter2
import app.graphql2.CustomerUpdateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CustomerVariablesAdapter : Adapter<CustomerUpdateMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUpdateMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerUpdateMutation) {
        writer.name("customer")
        // The obj() wrapper writes the nested input as its own JSON object under the customer key,
        // and the aliased adapter supplies its fields.
        UserInputAdapter2.obj().toJson(writer, customScalarAdapters, value.customer)
    }
}

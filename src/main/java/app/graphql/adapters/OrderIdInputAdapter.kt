/*
 * Writes the variables of SetCustomerIsPresentMutation as JSON, which come down to one field,
 * "orderId". It only writes: fromJson always throws IllegalStateException.
 */
package app.graphql.adapters

import graphql.SetCustomerIsPresentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderIdInputAdapter : Adapter<SetCustomerIsPresentMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetCustomerIsPresentMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetCustomerIsPresentMutation
    ) {
        writer.name("orderId").run {
            // StringAdapter is the non-null string adapter, so orderId is always written as a JSON
            // string and never as null.
            StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
        }
    }
}

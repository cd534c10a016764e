/*
 * Writes the variables of the card-token save mutation as one field, cardTokenInput, whose object
 * is produced by PaymentTokenInputAdapter; reading this type back is not supported.
 */
package app.graphql.adapters

import app.graphql.adapter.PaymentTokenInputAdapter
import app.graphql2.CustomerCardTokenSaveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CardTokenInputAdapter : Adapter<CustomerCardTokenSaveMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomerCardTokenSaveMutation {
        // Always throws IllegalStateException, so any attempt to parse this type from JSON fails
        // at once.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerCardTokenSaveMutation,
    ) {
        // Written unconditionally: there is no null or Optional check before the value is passed
        // to the object adapter.
        writer.name("cardTokenInput")
        PaymentTokenInputAdapter
            .obj()
            .toJson(writer, customScalarAdapters, value.cardTokenInput)
    }
}

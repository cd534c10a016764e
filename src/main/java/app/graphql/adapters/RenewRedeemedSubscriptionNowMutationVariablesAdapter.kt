/*
 * Writes the variables of the renewRedeemedSubscriptionNow mutation as JSON, and the only variable
 * is subscriptionId as a string; reading variables is not supported.
 */
package app.graphql.adapters

import app.graphql2.RenewRedeemedSubscriptionNowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object RenewRedeemedSubscriptionNowMutationVariablesAdapter : Adapter<RenewRedeemedSubscriptionNowMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RenewRedeemedSubscriptionNowMutation {
        // error throws IllegalStateException, so every attempt to parse this mutation from JSON
        // ends here.
        error("Input type used in output position")
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RenewRedeemedSubscriptionNowMutation,
    ) {
        // Writes only a name and its value and no braces, so the writer must already be inside the
        // variables object.
        writer.name("subscriptionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
    }
}

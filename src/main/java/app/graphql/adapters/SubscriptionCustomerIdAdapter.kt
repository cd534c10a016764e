/*
 * Writes the subscriptionCustomerId of a CancelSubscriptionAutoRenewalMutation as one JSON string
 * entry under that name; it only serializes, and decoding throws IllegalStateException.
 */
package app.graphql.adapters

import graphql2.CancelSubscriptionCustomerAutoRenewal as CancelSubscriptionAutoRenewalMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * CancelSubscriptionAutoRenewalMutation is the import alias of
 * graphql2.CancelSubscriptionCustomerAutoRenewal, not a separate type.
 */
object SubscriptionCustomerIdAdapter : Adapter<CancelSubscriptionAutoRenewalMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CancelSubscriptionAutoRenewalMutation = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CancelSubscriptionAutoRenewalMutation,
    ) {
        // Only this one name and value pair is written; the surrounding object belongs to the
        // caller.
        writer.name("subscriptionCustomerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionCustomerId)
    }
}

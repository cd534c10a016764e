package app.graphql.adapters

import app.graphql2.SetNotificationCustomerForBrandLocationOpenedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the mutation's variables only; the operation itself is never parsed from a response.
 */
object SetNotificationCustomerForBrandLocationOpenedMutationVariablesAdapter : Adapter<SetNotificationCustomerForBrandLocationOpenedMutation> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): SetNotificationCustomerForBrandLocationOpenedMutation {
    // Variables never appear in a response, so reading them is treated as a programming error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: SetNotificationCustomerForBrandLocationOpenedMutation) {
    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.brandLocationId)
  }
}

/*
 * Writes a CSubscriptionOrderFilters as GraphQL input fields and refuses to read one. Every field
 * is optional and is written only when its Optional is Present, so a filter with all fields Absent
 * writes no keys at all. Present values go through a nullable adapter, so Present(null) writes an
 * explicit JSON null.
 */
package app.graphql.adapter

import app.graphql.types.CSubscriptionOrderFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object CustomerSubscriptionAdapter : Adapter<CSubscriptionOrderFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CSubscriptionOrderFilters {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CSubscriptionOrderFilters) {
    // Each field has three cases: Absent writes nothing, Present(null) writes "id": null, and
    // Present("c1") writes "id": "c1".
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.countryId is Optional.Present) {
      writer.name("countryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.countryId)
    }
    if (value.currencyId is Optional.Present) {
      writer.name("currencyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.currencyId)
    }
    if (value.customerId is Optional.Present) {
      writer.name("customerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customerId)
    }
    if (value.subscriptionId is Optional.Present) {
      writer.name("subscriptionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionId)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // The status field goes through ColorScalarAdapter rather than a string adapter, and
      // nullable() lets a Present(null) status be written as null before that adapter is reached.
      ColorScalarAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}

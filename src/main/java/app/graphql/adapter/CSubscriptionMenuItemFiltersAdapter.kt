/*
 * Writes the four optional filter fields of a CSubscriptionMenuItemFilters, imported as
 * SubscriptionMenuItemFilters, as JSON name/value pairs for a request, and throws
 * IllegalStateException if asked to read one. No braces are written here, so the caller must open
 * and close the surrounding object.
 */
package app.graphql.adapter

import app.graphql.types.CSubscriptionMenuItemFilters as SubscriptionMenuItemFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CSubscriptionMenuItemFiltersAdapter : Adapter<SubscriptionMenuItemFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionMenuItemFilters) {
    // Each filter is emitted only when Present. If all four are Absent, nothing is written between
    // the caller's braces, giving {}.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.subscriptionId is Optional.Present) {
      writer.name("subscriptionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subscriptionId)
    }
    if (value.brandId is Optional.Present) {
      writer.name("brandId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
    }
    if (value.menuItemId is Optional.Present) {
      writer.name("menuItemId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.menuItemId)
    }
  }
}

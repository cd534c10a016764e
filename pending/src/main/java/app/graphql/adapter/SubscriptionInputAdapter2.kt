package app.graphql.adapter

import app.graphql.types.SubscriptionMenuItemFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes menu item filters where every field is optional, so an all-Absent value produces an
 * object with no keys.
 */
object SubscriptionInputAdapter2 : Adapter<SubscriptionMenuItemFilters> {
  /**
   * Input types cannot appear in responses, so deserializing throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionMenuItemFilters) {
    // Each filter is emitted only when Present; Absent fields are dropped instead of sent as null.
    if (value.idValue is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idValue)
    }
    if (value.subscriptionIdValue is Optional.Present) {
      writer.name("subscriptionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subscriptionIdValue)
    }
    if (value.brandIdValue is Optional.Present) {
      writer.name("brandId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandIdValue)
    }
    if (value.menuItemIdValue is Optional.Present) {
      writer.name("menuItemId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.menuItemIdValue)
    }
  }
}

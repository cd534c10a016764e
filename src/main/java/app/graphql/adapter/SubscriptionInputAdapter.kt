/*
 * Writes SubscriptionFilters as JSON object members for a GraphQL request: countryId on every
 * call, then each of six optional filters only when its Optional is Present. Plain string filters
 * use NullableStringAdapter, while status and subscriptionType are passed to CodeScalarAdapter and
 * LanguageCodeAdapter. The caller supplies the enclosing braces, and fromJson is rejected.
 */
package app.graphql.adapter

import app.graphql.types.SubscriptionFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SubscriptionInputAdapter : Adapter<SubscriptionFilters> {
  /**
   * SubscriptionFilters can only be serialized, so reading one always throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionFilters = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionFilters,
  ) {
    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    // Absent omits the key. Present(null) sends an explicit "currencyId": null, because
    // NullableStringAdapter accepts null.
    if (value.currencyId is Optional.Present) {
      writer.name("currencyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currencyId)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // nullable() writes JSON null itself for a null status, so CodeScalarAdapter is only called
      // with a non-null value.
      CodeScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.brandId is Optional.Present) {
      writer.name("brandId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
    }
    if (value.subscriptionType is Optional.Present) {
      writer.name("subscriptionType")
      // The same nullable wrapping applies here, so LanguageCodeAdapter never sees null.
      LanguageCodeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.subscriptionType)
    }
    // Example: with only couponId = Present("c1") set, the output is the countryId member followed
    // by "couponId":"c1", and no other optional keys.
    if (value.couponId is Optional.Present) {
      writer.name("couponId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.couponId)
    }
  }
}

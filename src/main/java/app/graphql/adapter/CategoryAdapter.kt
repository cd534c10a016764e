/*
 * Converts the ShippingPolicyProperty enum to and from its GraphQL string form, reading with
 * safeValueOf and writing rawValue as a bare JSON string.
 */
package app.graphql.adapter

import app.graphql.types.ShippingPolicyProperty
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryAdapter : Adapter<ShippingPolicyProperty> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShippingPolicyProperty {
    // The !! throws if the reader hands back null instead of a string.
    var `value` = reader.nextString()
    return ShippingPolicyProperty.safeValueOf(value!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShippingPolicyProperty,
  ) {
    writer.value(value.rawValue)
  }
}

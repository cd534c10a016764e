/*
 * Serializes the variables of CustomerDeleteAddressMutation as one non-null string field,
 * addressId, and any attempt to read the type back throws.
 */
package app.graphql.adapters

import app.graphql2.CustomerDeleteAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressIdInputAdapter : Adapter<CustomerDeleteAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDeleteAddressMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomerDeleteAddressMutation) {
    // Only a name and value are written, so the caller must already have opened the enclosing JSON
    // object.
    writer.name("addressId")
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
  }
}

package app.graphql.adapter

import app.graphql.types.CustomerGroupInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import h3.f_2
import h3.h_2

/**
 * Serializes CustomerGroupInput as a GraphQL input object, so only toJson is usable and fromJson
 * rejects every call.
 */
object ProfileInputAdapter : Adapter<CustomerGroupInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): CustomerGroupInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerGroupInput
  ) {
    // Absent optionals are skipped entirely, so the key is left out rather than written as null;
    // the server can tell "unset" from "cleared".
    if (value.idValue is Optional.Present) {
      writer.E("id")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idValue)
    }
    // name is required and always written, even when nameValue is an empty string.
    writer.E("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.nameValue)
    // The customers list is written only when Present, and each element goes through
    // CustomerInputAdapter.
    if (value.customerList is Optional.Present) {
      writer.E("customers")
      Adapters.f(Adapters.b(Adapters.a(Adapters.d(CustomerInputAdapter, false, 1, null)))).toJson(writer, customScalarAdapters,
          value.customerList)
    }
    if (value.fileUrlValue is Optional.Present) {
      writer.E("fileUrl")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.fileUrlValue)
    }
  }
}

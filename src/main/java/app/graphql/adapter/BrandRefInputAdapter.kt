/*
 * Serializes an AdminBrandsInput into GraphQL variables JSON through a write-only Apollo adapter.
 * toJson emits only name/value pairs onto a writer whose enclosing object is already open. It
 * writes brandId on every call, and writes id, brandLocationId and deleted only when their
 * Optional is Present.
 */
package app.graphql.adapter

import app.graphql.types.AdminBrandsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BrandRefInputAdapter : Adapter<AdminBrandsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdminBrandsInput {
    // Input types are only ever sent and never parsed from a response, so any attempt to read one
    // fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdminBrandsInput,
  ) {
    // An Absent id leaves the key out entirely, while Present(null) writes "id": null, so an unset
    // field and an explicit null produce different JSON.
    if(value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    writer.name("brandId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandId)

    if(value.brandLocationId is Optional.Present) {
      writer.name("brandLocationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandLocationId)
    }

    if(value.deleted is Optional.Present) {
      writer.name("deleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
    }
  }
}

/*
 * Writes a BrandLocationAdminFields value as input-object fields: email and contactName always,
 * then deleted only when it is Optional.Present. The surrounding braces come from the caller.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationAdminFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerContactInputAdapter : Adapter<BrandLocationAdminFields> {
  /**
   * Reading this type back from JSON is rejected with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationAdminFields) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("contactName")
    StringAdapter.toJson(writer, customScalarAdapters, value.contactName)
    // Present(null) writes "deleted": null through NullableBooleanAdapter, which differs from
    // leaving the key out entirely when deleted is Absent.
    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
    }
  }
}

/*
 * Writes a BrandAdminInput as the fields of a GraphQL input object. email is always written; id,
 * name and brands are written only when present. Reading is refused with an exception.
 */
package app.graphql.adapter

import app.graphql.types.BrandAdminInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandAdminInputAdapter : Adapter<BrandAdminInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandAdminInput =
      throw IllegalStateException("Input type used in output position")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandAdminInput) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // The Present check above is what keeps an absent id out; the optional() adapter is handed
      // the whole Optional.
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.name)
    }

    // email is the one required field, so it is written on every call, through the non-null
    // StringAdapter.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    if (value.brands is Optional.Present) {
      writer.name("brands")
      // Each brand is written as an object by BrandRefInputAdapter, and list() wraps them in a
      // JSON array.
      BrandRefInputAdapter.obj().list().optional().toJson(writer, customScalarAdapters, value.brands)
    }
  }
}

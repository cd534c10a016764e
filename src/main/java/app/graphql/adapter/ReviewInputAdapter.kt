/*
 * Writes a HomePageSectionArgs as JSON object members: three required string keys and a nested
 * location object on every call, then page and branchRating only when supplied. The caller must
 * have opened the enclosing object, and parsing is refused.
 */
package app.graphql.adapter

import app.graphql.types.HomePageSectionArgs
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReviewInputAdapter : Adapter<HomePageSectionArgs> {
  /**
   * This type is only written, never read, so this always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePageSectionArgs = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomePageSectionArgs,
  ) {
    // The required strings go through the non-null StringAdapter, so these keys appear on every
    // write.
    writer.name("refQueryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.refQueryId)
    writer.name("sectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    writer.name("location")
    // The location is delegated to CoordinatesInputAdapter, with obj() adding the braces around
    // its members.
    CoordinatesInputAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    // Example: page = Present(2) with branchRating Absent writes "page":2 and no branchRating key.
    // Present(null) would write "page":null instead.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.branchRating is Optional.Present) {
      writer.name("branchRating")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.branchRating)
    }
  }
}

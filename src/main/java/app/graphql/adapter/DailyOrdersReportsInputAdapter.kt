/*
 * Serializes a DailyOrdersReportsInput into GraphQL request JSON as three required fields,
 * countryId, year and month. They are written in that order with no presence checks. Reading is
 * refused with IllegalStateException through error(), since an input object only goes from client
 * to server.
 */
package app.graphql.adapter

import app.graphql.types.DailyOrdersReportsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DailyOrdersReportsInputAdapter : Adapter<DailyOrdersReportsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyOrdersReportsInput {
    error("Input type used in output position")
  }

  /**
   * Only name/value pairs are written, with no braces, so the caller must already have opened the
   * enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyOrdersReportsInput) {
    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)

    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)

    writer.name("month")
    IntAdapter.toJson(writer, customScalarAdapters, value.month)
  }
}

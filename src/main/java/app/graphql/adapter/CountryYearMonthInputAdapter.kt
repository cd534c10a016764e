/*
 * Writes a CareTeamReportsInput as three members that are always sent: countryId as a string, then
 * year and month as integers. Any attempt to read one throws. No range check is made here, so a
 * month of 13 is sent unchanged, and the caller must already have opened the enclosing JSON
 * object.
 */
package app.graphql.adapter

import app.graphql.types.CareTeamReportsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryYearMonthInputAdapter : Adapter<CareTeamReportsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareTeamReportsInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareTeamReportsInput,
  ) {
    writer.name("countryId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.countryId)
    writer.name("year")
    IntAdapter.toJson(writer,
        customScalarAdapters, value.year)
    writer.name("month")
    IntAdapter.toJson(writer,
        customScalarAdapters, value.month)
  }
}

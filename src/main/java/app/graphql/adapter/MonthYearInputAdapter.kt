/*
 * Writes a MonthlyOrdersReportsInput as two integer fields, year then month, into a JSON object
 * the caller has opened, and rejects any attempt to read one.
 */
package app.graphql.adapter

import app.graphql.types.MonthlyOrdersReportsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [MonthlyOrdersReportsInput].
 */
object MonthYearInputAdapter : Adapter<MonthlyOrdersReportsInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MonthlyOrdersReportsInput {
    // Input types never appear in a response, so parsing one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MonthlyOrdersReportsInput
  ) {
    // Both fields are required, so no Optional check guards them, and month is written as given
    // with no range check.
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("month")
    IntAdapter.toJson(writer, customScalarAdapters, value.month)
  }
}

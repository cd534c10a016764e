/*
 * Writes a WeeklyOrdersReportsInput as two integer entries, year then month, inside an object the
 * caller has opened. Reading one back throws IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.WeeklyOrdersReportsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object YearMonthInputAdapter : Adapter<WeeklyOrdersReportsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeeklyOrdersReportsInput =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeeklyOrdersReportsInput) {
        writer.name("year")
        // Both fields are required and pass straight through IntAdapter, so no range check on year
        // or month happens here.
        IntAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("month")
        IntAdapter.toJson(writer, customScalarAdapters, value.month)
    }
}

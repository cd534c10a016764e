package app.graphql.adapter

import app.graphql.types.DailyOrdersReportsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import json.JsonReader
import json.JsonWriter

/**
 * Writes the three required fields in fixed order; reading is unsupported.
 */
object YearMonthInputAdapter2 : Adapter<DailyOrdersReportsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyOrdersReportsInput {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyOrdersReportsInput) {
    writer.name("countryId")
    // The JSON key is countryId, although the property it is read from is named country.
    d_2.a.toJson(writer, customScalarAdapters, value.country)

    writer.name("year")
    d_2.b.toJson(writer, customScalarAdapters, value.yearValue)

    writer.name("month")
    d_2.b.toJson(writer, customScalarAdapters, value.monthValue)
  }
}

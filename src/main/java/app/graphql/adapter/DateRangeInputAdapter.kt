/*
 * Serializes a date range input as startDate and then endDate into an object opened by the caller,
 * passing each Date to the custom scalar adapter registered on the client; parsing throws.
 */
package app.graphql.adapter

import java.util.Date
import app.graphql.types.DateScalarType
import app.graphql.types.GoldenCofeInputDateRange as DateRangeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DateRangeInputAdapter : Adapter<DateRangeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRangeInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DateRangeInput,
  ) {
    writer.name("startDate")
    // The Date adapter is looked up in customScalarAdapters by DateScalarType.dateType on each
    // call, so the wire format of both dates comes from the client's registration and not from
    // this object.
    customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).toJson(writer,
        customScalarAdapters, value.startDate)
    writer.name("endDate")
    customScalarAdapters.responseAdapterFor<Date>(DateScalarType.dateType).toJson(writer,
        customScalarAdapters, value.endDate)
  }
}

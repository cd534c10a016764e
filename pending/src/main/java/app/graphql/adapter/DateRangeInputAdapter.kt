package app.graphql.adapter

import app.graphql.types.DateScalarType
import types.DateRangeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Input-only adapter; fromJson always throws.
 */
object DateRangeInputAdapter : Adapter<DateRangeInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): DateRangeInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: DateRangeInput,
  ) {
    writer.E("startDate")
    // Dates go through the custom scalar adapter registered for dateType, so that registration
    // must exist.
    customScalarAdapters.h(DateScalarType.dateType).toJson(writer,
        customScalarAdapters, value.startDate)
    writer.E("endDate")
    customScalarAdapters.h(DateScalarType.dateType).toJson(writer,
        customScalarAdapters, value.endDate)
  }
}

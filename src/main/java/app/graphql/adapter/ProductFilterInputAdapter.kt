/*
 * Writes the product filter input into an object the caller has already opened. Every field is
 * Optional and is written only when Present, so a filter with all fields Absent produces {}. Lists
 * of strings, ints and value objects become JSON arrays, and a Present(null) field becomes an
 * explicit null. Reading this type throws.
 */
package app.graphql.adapter

import app.graphql.types.FilterSetCustomInput
import app.graphql.adapter.NewFulfillmentTypeAdapter as FulfillmentTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ProductFilterInputAdapter : Adapter<FilterSetCustomInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterSetCustomInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterSetCustomInput) {
      // id uses StringAdapter without nullable(), so a present id always carries a string.
      if (value.id is Optional.Present) {
        writer.name("id")
        StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
      }
      if (value.fulfillmentType is Optional.Present) {
        // FulfillmentTypeAdapter here is the import alias for NewFulfillmentTypeAdapter, and
        // nullable() lets Present(null) be written as null.
        writer.name("fulfillmentType")
        FulfillmentTypeAdapter.nullable().present().toJson(writer, customScalarAdapters,
            value.fulfillmentType)
      }
      if (value.brandIds is Optional.Present) {
        writer.name("brandIds")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
            value.brandIds)
      }
      if (value.tagIds is Optional.Present) {
        writer.name("tagIds")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
            value.tagIds)
      }
      if (value.offer is Optional.Present) {
        writer.name("offer")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.offer)
      }
      if (value.freeDelivery is Optional.Present) {
        writer.name("freeDelivery")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.freeDelivery)
      }
      // Example: rating = Present(listOf(4, 5)) writes "rating":[4,5].
      if (value.rating is Optional.Present) {
        writer.name("rating")
        IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
            value.rating)
      }
      // obj() wraps each filter value in its own {} inside the array.
      if (value.filterValues is Optional.Present) {
        writer.name("filterValues")
        ValueItemAdapter.obj().list().nullable().present().toJson(writer,
            customScalarAdapters, value.filterValues)
      }
    }
}

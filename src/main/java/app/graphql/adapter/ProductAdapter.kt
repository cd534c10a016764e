/*
 * Writes a FilterSetInput into an open JSON object as a GraphQL input and throws if asked to read
 * one. Four fields are always written: title and emptyData as nested objects through
 * LocalizedNameAdapter and BannerContentAdapter, plus analyticsEventName and isSearchable. The
 * other seven fields are written only when Present, and the list-valued ones accept both a null
 * list and null elements.
 */
package app.graphql.adapter

import app.graphql.types.FilterSetInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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

object ProductAdapter : Adapter<FilterSetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FilterSetInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterSetInput) {
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    writer.name("title")
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters,
        value.title)
    writer.name("analyticsEventName")
    StringAdapter.toJson(writer, customScalarAdapters, value.analyticsEventName)
    writer.name("isSearchable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSearchable)
    writer.name("emptyData")
    BannerContentAdapter.obj().toJson(writer, customScalarAdapters,
        value.emptyData)
    if (value.fulfillmentTypes is Optional.Present) {
      writer.name("fulfillmentTypes")
      // Read the chain from the inside out: nullable() allows null elements, list() makes the
      // array, the outer nullable() allows the whole list to be null, and present() unwraps the
      // Optional.
      OrderFulfillmentTypeEnumAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.fulfillmentTypes)
    }
    if (value.brandIds is Optional.Present) {
      writer.name("brandIds")
      // NullableStringAdapter already admits null strings, so this chain needs no inner nullable()
      // to allow null ids inside the list.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.brandIds)
    }
    if (value.tagIds is Optional.Present) {
      writer.name("tagIds")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.tagIds)
    }
    if (value.offer is Optional.Present) {
      writer.name("offer")
      // The offer field uses NullableBooleanAdapter, so Present(null) sends an explicit null while
      // Absent sends nothing.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.offer)
    }
    if (value.freeDelivery is Optional.Present) {
      writer.name("freeDelivery")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.freeDelivery)
    }
    if (value.rating is Optional.Present) {
      writer.name("rating")
      // For rating, Present(listOf(4, null)) writes [4,null], Present(null) writes null, and
      // Absent leaves the key out.
      IntAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.rating)
    }
  }
}

/*
 * Serializes a GiftCardTemplateInput as the fields of a GraphQL input object, one name/value pair
 * at a time, into an object the caller has already opened. Required fields are always written, and
 * each Optional field is written only when Present, so Absent keeps the key out of the request
 * entirely. Nested localized strings go through LocalizedNameAdapter wrapped in obj(), and the two
 * date fields use whatever DateTime adapter is registered in customScalarAdapters.
 */
package app.graphql.adapter

import org.joda.time.DateTime
import app.graphql.types.DatetimeScalar
import app.graphql.types.GiftCardTemplateInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftCardAdapter : Adapter<GiftCardTemplateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GiftCardTemplateInput {
    // Input objects are only sent and never parsed from a response, so reading one is treated as
    // an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftCardTemplateInput,
  ) {
    // Absent omits the key, while Present(null) writes an explicit JSON null through the nullable
    // string adapter.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    writer.name("name")
    // obj() wraps the adapter in beginObject and endObject, because LocalizedNameAdapter writes
    // only the inner en/ar/tr pairs.
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters,
        value.name)

    writer.name("imageUrl")
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.imageUrl)

    writer.name("giftCardCollectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.giftCardCollectionId)

    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)

    writer.name("currencyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.currencyId)

    if (value.brandId is Optional.Present) {
      writer.name("brandId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
    }

    if (value.brandIds is Optional.Present) {
      writer.name("brandIds")
      // Present(null) writes null, Present(listOf("a", "b")) writes ["a","b"], and an empty list
      // writes [].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.brandIds)
    }

    if (value.availableFrom is Optional.Present) {
      writer.name("availableFrom")
      // The DateTime adapter is looked up from customScalarAdapters for the datetime scalar on
      // every call, so one must be registered there before the request is serialized.
      customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().present().toJson(writer, customScalarAdapters, value.availableFrom)
    }

    if (value.availableUntil is Optional.Present) {
      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().present().toJson(writer, customScalarAdapters, value.availableUntil)
    }

    writer.name("timeZoneIdentifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneIdentifier)

    writer.name("isFeatured")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)

    writer.name("maxLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxLimit)

    writer.name("minLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.minLimit)

    if (value.status is Optional.Present) {
      writer.name("status")
      // Status goes through GiftCardTemplateStatusAdapter and is nullable, so Present(null) clears it while
      // Absent leaves it out.
      GiftCardTemplateStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }

    // Both percentage fields are non-null Ints written as given on every call.
    writer.name("percentPaidByCofe")
    IntAdapter.toJson(writer, customScalarAdapters, value.percentPaidByCofe)

    writer.name("percentPaidByVendor")
    IntAdapter.toJson(writer, customScalarAdapters, value.percentPaidByVendor)
  }
}

/*
 * Serializes a BrandLocationActivityEventInput as the fields of a JSON object that the caller has
 * already opened, for use in a request. toJson always writes branchId and eventType, and hands the
 * enum to EventTypeValueAdapter. It adds eventData only when that value is set.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationActivityEventInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BranchEventInputAdapter : Adapter<BrandLocationActivityEventInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationActivityEventInput {
    // Input objects are only ever sent, so any attempt to parse one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrandLocationActivityEventInput,
  ) {
    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)

    writer.name("eventType")
    EventTypeValueAdapter.toJson(writer, customScalarAdapters, value.eventType)

    // An absent Optional leaves the key out entirely, while a present null is written as an
    // explicit JSON null.
    if (value.eventData is Optional.Present) {
      writer.name("eventData")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventData)
    }
  }
}

/*
 * Writes a RewardInput into an open JSON object as a GraphQL input and throws if asked to read
 * one. The brandId, conversionRate, title, status and conversionName fields are always written,
 * while id and childBrands are written only when Present. Both title and conversionName go through
 * LocalizedNameAdapter as nested objects.
 */
package app.graphql.adapter

import app.graphql.types.RewardInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RewardInputAdapter : Adapter<RewardInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RewardInput,
  ) {
    if(value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    writer.name("brandId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandId)

    writer.name("conversionRate")
    // DoubleAdapter writes the rate as a JSON number, not as a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.conversionRate)

    writer.name("title")
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.title)

    writer.name("status")
    RewardStatusAdapter.toJson(writer, customScalarAdapters, value.status)

    // The childBrands field accepts a null list and null entries, so Present(null) writes
    // "childBrands": null, while Absent omits the key.
    if(value.childBrands is Optional.Present) {
      writer.name("childBrands")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.childBrands)
    }

    // This field is written last and unconditionally, so it appears whether or not childBrands was
    // emitted.
    writer.name("conversionName")
    LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.conversionName)
  }
}

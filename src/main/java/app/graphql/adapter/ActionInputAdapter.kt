/*
 * Serializes a BrandLocationPriceRuleInput into the fields of a JSON object for a GraphQL request,
 * and refuses to read one back. Each name and value is written into an object the caller has
 * already opened, so toJson never begins or ends one itself.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationPriceRuleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

/**
 * Adapter for [BrandLocationPriceRuleInput].
 */
object ActionInputAdapter : Adapter<BrandLocationPriceRuleInput> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): BrandLocationPriceRuleInput {
    // Input objects only travel to the server, so parsing one from a response throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrandLocationPriceRuleInput
  ) {

    // An absent id leaves the key out entirely, and present() unwraps the Optional before writing.
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    // The next five fields are required and are always written, in this order.
    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("action")
    PriceRuleActionAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("type")
    BrandPriceRuleTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)

    // Like id, deleted is sent only when the caller set it.
    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
    }
  }
}

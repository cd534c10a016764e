/*
 * Writes a DeliveryTowerInput as GraphQL input JSON and never reads one back, because fromJson
 * only throws. toJson emits three required string fields into an object that the caller has
 * already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.DeliveryTowerInput

internal object AddressAdapter : Adapter<DeliveryTowerInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryTowerInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliveryTowerInput
  ) {
    // Each name call is followed by exactly one value, which keeps keys and values paired.
    // StringAdapter takes a non-null string, so none of these keys can carry null.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("floor")
    StringAdapter.toJson(writer, customScalarAdapters, value.floor)
    writer.name("unitNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.unitNumber)
  }
}

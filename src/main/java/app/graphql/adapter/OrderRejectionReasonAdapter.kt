/*
 * Converts OrderRejectionReason between its enum value and the raw string used in GraphQL JSON. It
 * reads with safeValueOf and writes rawValue.
 */
package app.graphql.adapter

import app.graphql.types.OrderRejectionReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the GraphQL string to OrderRejectionReason via safeValueOf; a null token fails the
 * assertion.
 */
object OrderRejectionReasonAdapter : Adapter<OrderRejectionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRejectionReason =
      OrderRejectionReason.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderRejectionReason,
  ) {
    // Writes rawValue rather than the Kotlin constant name, so the string sent matches what
    // fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}

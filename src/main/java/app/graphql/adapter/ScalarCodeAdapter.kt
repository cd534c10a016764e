/*
 * Reads and writes GiftCardOrderCreateError as a bare JSON string, with no object wrapping. Input
 * is mapped through fromRawValue and output is written as rawValue.
 */
package app.graphql.adapter

import app.graphql.types.GiftCardOrderCreateError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [GiftCardOrderCreateError].
 */
object ScalarCodeAdapter : Adapter<GiftCardOrderCreateError> {

  /**
   * The !! turns a null string from the reader into an exception instead of a null value.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GiftCardOrderCreateError = GiftCardOrderCreateError.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GiftCardOrderCreateError
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Decodes OrderRatingWithDetailSaveError from a JSON string through safeValueOf and writes it back
 * as rawValue. The adapter is internal to the module.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.OrderRatingWithDetailSaveError

internal object OrderRatingWithDetailSaveErrorAdapter : Adapter<OrderRatingWithDetailSaveError> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingWithDetailSaveError {
    // safeValueOf decides how unknown strings are mapped, but a JSON null never reaches it,
    // because the !! throws NullPointerException first.
    return OrderRatingWithDetailSaveError.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderRatingWithDetailSaveError
  ) {
    writer.value(value.rawValue)
  }
}

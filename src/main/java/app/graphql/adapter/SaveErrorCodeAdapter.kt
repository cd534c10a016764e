/*
 * Encodes SaveErrorCode as its rawValue string and decodes it with fromRawValue; the adapter is
 * internal, so only this module can reference it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.SaveErrorCode

internal object SaveErrorCodeAdapter : Adapter<SaveErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveErrorCode {
    // The !! makes a null string token throw NullPointerException.
    return SaveErrorCode.fromRawValue(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveErrorCode
  ) {
    writer.value(value.rawValue)
  }
}

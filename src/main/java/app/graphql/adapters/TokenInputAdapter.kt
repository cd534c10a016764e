/*
 * Writes the arguments of SaveFCMTokenMutation as a token and deviceId pair, and only supports
 * writing.
 */
package app.graphql.adapters

import app.graphql2.SaveFCMTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenInputAdapter : Adapter<SaveFCMTokenMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SaveFCMTokenMutation {
    // Any attempt to parse this type from a response fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveFCMTokenMutation
  ) {
    // Both values go through the non-null StringAdapter, always in the order token then deviceId.
    writer.name("token")
    StringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.token
    )
    writer.name("deviceId")
    StringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.deviceId
    )
  }
}

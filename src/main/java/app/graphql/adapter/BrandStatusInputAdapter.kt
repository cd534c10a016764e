/*
 * Writes a BranchToggleInput as the keys brandId and status into a JSON object that the caller has
 * already opened, since it calls name without beginObject; reading is refused.
 */
package app.graphql.adapter

import app.graphql.types.BranchToggleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandStatusInputAdapter : Adapter<BranchToggleInput> {
  /**
   * Any read throws IllegalStateException, so this adapter can send the type but never parse it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchToggleInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BranchToggleInput,
  ) {
    // Both fields are required; status is serialized through BranchToggleStatusAdapter.
    writer.name("brandId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
    writer.name("status")
    BranchToggleStatusAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}

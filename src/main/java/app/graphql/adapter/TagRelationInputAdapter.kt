/*
 * Serializes a TagRelationInput into an object the caller has already opened, writing tagId and
 * relId as plain strings on either side of the relation type; it cannot be read back.
 */
package app.graphql.adapter

import app.graphql.types.TagRelationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagRelationInputAdapter : Adapter<TagRelationInput> {
  /**
   * Any attempt to parse this type throws IllegalStateException, so the adapter is usable only
   * when building a request.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagRelationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagRelationInput,
  ) {
    // All three fields are required; relType goes through TagRelationTypeAdapter.
    writer.name("tagId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
    writer.name("relType")
    TagRelationTypeAdapter.toJson(writer, customScalarAdapters, value.relType)
    writer.name("relId")
    StringAdapter.toJson(writer, customScalarAdapters, value.relId)
  }
}

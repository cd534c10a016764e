package app.graphql.adapter

import app.graphql.types.TagRelationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import h3.f_2
import h3.h_2

/**
 * Input-only adapter; fromJson always throws.
 */
object TagRelationInputAdapter : Adapter<TagRelationInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): TagRelationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: TagRelationInput,
  ) {
    // All three fields are required; relType goes through TokenScalarAdapter3.
    writer.E("tagId")
    Adapters.a.toJson(writer, customScalarAdapters, value.tagIdValue)
    writer.E("relType")
    TokenScalarAdapter3.toJson(writer, customScalarAdapters, value.relTypeValue)
    writer.E("relId")
    Adapters.a.toJson(writer, customScalarAdapters, value.relIdValue)
  }
}

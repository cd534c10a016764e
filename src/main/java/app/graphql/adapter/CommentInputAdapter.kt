/*
 * Writes an OrderSetInternalCommentInput as the fields of a JSON object, always with id and with
 * comments only when set. Parsing is refused because the type is only sent as request input.
 */
package app.graphql.adapter

import app.graphql.types.OrderSetInternalCommentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CommentInputAdapter : Adapter<OrderSetInternalCommentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetInternalCommentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderSetInternalCommentInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    if (value.comments is Optional.Present) {
      writer.name("comments")
      // The chain applies from the outside in: present() unwraps the Optional, nullable() writes
      // null for a null list, list() emits a JSON array, and obj() wraps each element in its own
      // object written by UserProfileInputAdapter.
      UserProfileInputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.comments)
    }
  }
}

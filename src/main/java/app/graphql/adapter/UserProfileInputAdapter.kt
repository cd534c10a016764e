/*
 * Serializes a UserProfileInput, imported under that name from InternalCommentInput, as up to
 * three string fields in the fixed order userName, avatar, comment. Each is written only when its
 * Optional is Present, so an input with all three Absent writes no fields and leaves the caller's
 * object empty.
 */
package app.graphql.adapter

import app.graphql.types.InternalCommentInput as UserProfileInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserProfileInputAdapter : Adapter<UserProfileInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileInput {
        // Reading is never supported for this input type, and any call fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileInput) {
        if (value.userName is Optional.Present) {
            writer.name("userName")
            StringAdapter.optional().toJson(writer, customScalarAdapters, value.userName)
        }
        if (value.avatar is Optional.Present) {
            writer.name("avatar")
            StringAdapter.optional().toJson(writer, customScalarAdapters, value.avatar)
        }
        if (value.comment is Optional.Present) {
            writer.name("comment")
            StringAdapter.optional().toJson(writer, customScalarAdapters, value.comment)
        }
    }
}

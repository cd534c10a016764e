/*
 * Converts the JSON payload of the RefreshToken mutation to and from its Kotlin model.
 * RefreshTokenAdapter handles the top-level data object and hands the nested getNewAccessToken
 * object to AccessTokenAdapter. That adapter is wrapped by obj() to handle the object braces and
 * by nullable() so that a JSON null becomes a null field. Both readers loop on selectName until no
 * listed field remains, then build the model; both writers emit their fields in a fixed order.
 */
package app.graphql.adapters

import app.graphql2.RefreshTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapters for the RefreshToken mutation.
 */
object AuthAdapters {

    // ===== RefreshToken =====

    object RefreshTokenAdapter : Adapter<RefreshTokenMutation.Data> {
        /**
         * The position of each name in this list is the number selectName returns, so it must
         * match the branch numbers in fromJson.
         */
        val responseNames = listOf("getNewAccessToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation.Data {
            // Stays null when the field is absent or is JSON null, and Data then carries null
            // instead of failing.
            var getNewAccessToken: RefreshTokenMutation.GetNewAccessToken? = null
            // selectName yields the index of the next listed field and skips unlisted ones; any
            // other result reaches else and ends the loop.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> getNewAccessToken = AccessTokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RefreshTokenMutation.Data(getNewAccessToken)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenMutation.Data) {
            writer.name("getNewAccessToken")
            AccessTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getNewAccessToken)
        }
    }

    object AccessTokenAdapter : Adapter<RefreshTokenMutation.GetNewAccessToken> {
        val responseNames = listOf("accessToken", "expiresIn", "tokenType")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation.GetNewAccessToken {
            var accessToken: String? = null
            var expiresIn: Int? = null
            var tokenType: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // accessToken and tokenType are required, so a response missing either one throws
            // NullPointerException at the !!; a missing expiresIn just stays null.
            return RefreshTokenMutation.GetNewAccessToken(
                accessToken = accessToken!!,
                expiresIn = expiresIn,
                tokenType = tokenType!!
            )
        }

        /**
         * Only names and values are written here; the obj() wrapper used by the caller opens and
         * closes the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenMutation.GetNewAccessToken) {
            writer.name("accessToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
            writer.name("expiresIn")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
            writer.name("tokenType")
            StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
        }
    }
}

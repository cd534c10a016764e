/*
 * Writes the required code string of a RedeemGiftCardMutation as a single JSON field of the
 * request variables; reading is unsupported and throws.
 */
package app.graphql.adapters

import app.graphql2.RedeemGiftCardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeInputAdapter : Adapter<RedeemGiftCardMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemGiftCardMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemGiftCardMutation) {
        // The key is written every time with no Optional check, and StringAdapter takes a non-null
        // String, so there is no null case.
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}

/*
 * Writes a GiftCardCreateBulkInput as four keys that are always present, countryId,
 * giftCardTemplateId, noOfCards and amount, in that order. None of them is Optional, and fromJson
 * always throws because the type is only written. noOfCards goes through IntAdapter, so 5 is
 * written as 5, while amount goes through AnyAdapter and is written as whatever value it holds.
 */
package app.graphql.adapter

import app.graphql.types.GiftCardCreateBulkInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftCardInputAdapter : Adapter<GiftCardCreateBulkInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GiftCardCreateBulkInput) {
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
        writer.name("giftCardTemplateId")
        StringAdapter.toJson(writer, customScalarAdapters, value.giftCardTemplateId)
        writer.name("noOfCards")
        IntAdapter.toJson(writer, customScalarAdapters, value.noOfCards)
        writer.name("amount")
        AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
}

package app.graphql.adapter

import app.graphql.types.GiftCardCreateBulkInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Writes GiftCardCreateBulkInput. Every field is required, so all four keys are written every
 * time. The JSON keys come from the wire names, not from the Kotlin Alias property names.
 */
object GiftCardInputAdapter : Adapter<GiftCardCreateBulkInput> {
    /**
     * Input-only type, so reading it fails immediately.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GiftCardCreateBulkInput) {
        writer.E("countryId")
        Adapters.a.toJson(writer, customScalarAdapters, value.countryIdAlias)
        writer.E("giftCardTemplateId")
        Adapters.a.toJson(writer, customScalarAdapters, value.giftCardTemplateIdAlias)
        writer.E("noOfCards")
        Adapters.b.toJson(writer, customScalarAdapters, value.noOfCardsAlias)
        writer.E("amount")
        Adapters.g.toJson(writer, customScalarAdapters, value.amountAlias)
    }
}

/*
 * Writes the variables of GetGiftCardsPaymentMethodsQuery as one nested object field and refuses
 * to read them back.
 */
package app.graphql.adapters

import app.graphql.adapter.GiftCardOrderPaymentMethodsInputAdapter
import app.graphql2.GetGiftCardsPaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftCardOrderPaymentMethodInputAdapter: Adapter<GetGiftCardsPaymentMethodsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGiftCardsPaymentMethodsQuery {
      // Variables are only ever written, so any attempt to parse this type fails with
      // IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGiftCardsPaymentMethodsQuery) {
        writer.name("giftCardOrderPaymentMethodInput")
        // obj() wraps the fields written by GiftCardOrderPaymentMethodsInputAdapter in their own
        // JSON object, nested under the giftCardOrderPaymentMethodInput key.
        GiftCardOrderPaymentMethodsInputAdapter.obj().toJson(writer, customScalarAdapters, value.giftCardOrderPaymentMethodInput)
    }
}

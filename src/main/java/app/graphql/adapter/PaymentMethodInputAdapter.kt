/*
 * Writes the payment method input into an object the caller has already opened. paymentScheme and
 * name are always written. imageUrl, subText, sourceId, cvv and provider are written only when
 * their Optional is Present, possibly as an explicit null. Reading the type from JSON throws.
 */
package app.graphql.adapter

import app.graphql.types.PaymentMethodInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object PaymentMethodInputAdapter : Adapter<PaymentMethodInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodInput) {
      writer.name("paymentScheme")
      // paymentScheme is required and goes straight to ParsedIdScalarAdapter with no nullable or
      // Optional wrapping, so the field must hold a value.
      ParsedIdScalarAdapter.toJson(writer, customScalarAdapters, value.paymentScheme)
      writer.name("name")
      LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters,
          value.name)
      if (value.imageUrl is Optional.Present) {
        writer.name("imageUrl")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.imageUrl)
      }
      if (value.subText is Optional.Present) {
        writer.name("subText")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subText)
      }
      if (value.sourceId is Optional.Present) {
        writer.name("sourceId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceId)
      }
      if (value.cvv is Optional.Present) {
        writer.name("cvv")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cvv)
      }
      // TokenRawValueAdapter is wrapped with nullable(), so Present(null) writes null, and any
      // non-null provider is written by TokenRawValueAdapter itself.
      if (value.provider is Optional.Present) {
        writer.name("provider")
        TokenRawValueAdapter.nullable().present().toJson(writer, customScalarAdapters,
            value.provider)
      }
    }
}

/*
 * Converts payment method data between JSON and PaymentMethodFields, including its nested
 * LocalizedName. PaymentMethodAdapter reads the outer fields, decodes paymentScheme with
 * ParsedIdScalarAdapter, and passes the name object to LocalizedNameAdapter wrapped by obj(),
 * which opens and closes that inner JSON object. Each fromJson gathers matched fields into locals
 * until selectName stops matching, then builds the result, and each toJson writes every field in
 * list order. The outer adapter does not open or close its own object, so the caller must already
 * be positioned inside it.
 */
package app.order

import app.graphql.adapter.ParsedIdScalarAdapter
import app.graphql.types.PaymentScheme
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * GraphQL Adapters for Payment-related types.
 * These adapters handle the serialization and deserialization of GraphQL responses.
 */
object PaymentAdapters {

    /**
     * Adapter for PaymentMethodFields.
     */
    object PaymentMethodAdapter : Adapter<PaymentMethodFields> {
        /**
         * selectName reports a match by its position in this list, so these entries must keep the
         * same order as the numbered branches in fromJson.
         */
        val RESPONSE_NAMES = listOf(
            "paymentScheme",
            "name",
            "imageUrl",
            "subText",
            "sourceId",
            "isCVVRequired",
            "isUsableForAutoRenewal"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodFields {
            var paymentScheme: PaymentScheme? = null
            var name: PaymentMethodFields.LocalizedName? = null
            var imageUrl: String? = null
            var subText: String? = null
            var sourceId: String? = null
            var isCVVRequired: Boolean? = null
            var isUsableForAutoRenewal: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The same ParsedIdScalarAdapter decodes paymentScheme here and encodes it in
                    // toJson, which keeps the two directions symmetric.
                    0 -> paymentScheme = ParsedIdScalarAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> subText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> sourceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isCVVRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> isUsableForAutoRenewal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only paymentScheme and name are required, and if either never appeared, its !!
            // throws a NullPointerException. The five other fields stay null when absent.
            return PaymentMethodFields(
                paymentScheme = paymentScheme!!,
                name = name!!,
                imageUrl = imageUrl,
                subText = subText,
                sourceId = sourceId,
                isCVVRequired = isCVVRequired,
                isUsableForAutoRenewal = isUsableForAutoRenewal
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodFields) {
            writer.name("paymentScheme")
            ParsedIdScalarAdapter.toJson(writer, customScalarAdapters, value.paymentScheme)
            writer.name("name")
            // name is written through obj() so that its en, ar and tr fields sit inside their own
            // JSON object, matching how fromJson reads it.
            LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("subText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subText)
            writer.name("sourceId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
            writer.name("isCVVRequired")
            // Null booleans are written as explicit JSON nulls, so a missing isCVVRequired stays
            // null instead of being dropped.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCVVRequired)
            writer.name("isUsableForAutoRenewal")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUsableForAutoRenewal)
        }
    }

    /**
     * Adapter for LocalizedName nested type.
     */
    object LocalizedNameAdapter : Adapter<PaymentMethodFields.LocalizedName> {
        val RESPONSE_NAMES = listOf("en", "ar", "tr")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodFields.LocalizedName {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            // For {"ar":"x","en":"y"}, selectName yields 1 and then 0, giving en "y" and ar "x"
            // with tr left null. Any other result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // en is the only required translation, so a name object without it throws a
            // NullPointerException here. ar and tr may be absent or null.
            return PaymentMethodFields.LocalizedName(
                en = en!!,
                ar = ar,
                tr = tr
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodFields.LocalizedName) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }
}

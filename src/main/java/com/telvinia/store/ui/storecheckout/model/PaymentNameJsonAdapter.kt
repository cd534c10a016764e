/*
 * Converts PaymentName to and from a JSON object with keys en, ar and tr. fromJson collects the
 * three values and then calls the PaymentName constructor. A missing or null en fails, while ar
 * and tr fall back to null. toJson writes all three keys in order.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentNameJsonAdapter(moshi:Moshi):JsonAdapter<PaymentName>() {

    private val options: JsonReader.Options = JsonReader.Options.of("en", "ar", "tr")

    private val englishAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "en")

    /**
     * This one nullable delegate serves both ar and tr.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ar")

    override fun fromJson(reader: JsonReader): PaymentName {
        var english: String? = null
        var arabic: String? = null
        var tukish: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                0 -> {
                    english = englishAdapter.fromJson(reader)
                    if (english == null) {
                        throw Util.unexpectedNull("en",
                            "en",
                            reader)
                    }
                }
                // ar and tr accept null and need no presence flag, because absent and null both
                // end up as null.
                1 -> {
                    arabic = stringAdapter.fromJson(reader)
                }
                2 -> {
                    tukish = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A present null en has already thrown above, so a null here means the key never appeared.
        // For example, {"ar": "x"} alone fails at this point.
        return PaymentName(en = english ?:
        throw Util.missingProperty("en",
            "en",
            reader),
            ar = arabic,
            tr = tukish)
    }

    override fun toJson(writer: JsonWriter, value: PaymentName?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("en")
        englishAdapter.toJson(writer, value.en)
        writer.name("ar")
        stringAdapter.toJson(writer, value.ar)
        writer.name("tr")
        stringAdapter.toJson(writer, value.tr)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 = 21 prefix characters + 11 for PaymentName + 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("PaymentName").append(')')
        }
    }
}

/*
 * Converts between RemotePaymentMethod and JSON using Moshi's streaming reader and writer. Only
 * paymentScheme and name are required and non-null. isCVVRequired, imageUrl, subText and sourceId
 * stay null when absent, and unknown keys are skipped. The type's paymentType property is not in
 * the options table, so it is never read from or written to JSON.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class RemotePaymentMethodJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemotePaymentMethod>() {

    /**
     * Each name's position is its case number in fromJson's when. The order must stay in step with
     * those cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "paymentScheme",
            "name",
            "isCVVRequired",
            "imageUrl",
            "subText",
            "sourceId",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentScheme")
    /**
     * Used for the required name field; a null result from it is rejected in fromJson.
     */
    private val paymentNameAdapter: JsonAdapter<PaymentName> =
        moshi.adapter(PaymentName::class.java, emptySet(), "name")
    /**
     * javaObjectType requests the boxed Boolean adapter, which matches the nullable isCVVRequired
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCVVRequired")
    /**
     * Declared String?, unlike stringAdapter, because it fills the three optional string fields,
     * which take no null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): RemotePaymentMethod {
        reader.beginObject()

        var paymentScheme: String? = null
        var name: PaymentName? = null
        var isCVVRequired: Boolean? = null
        var imageUrl: String? = null
        var subText: String? = null
        var sourceId: String? = null

        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped along with its value. A repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> paymentScheme = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentScheme", "paymentScheme", reader)

                1 -> name = paymentNameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // No null check follows, so a missing key leaves isCVVRequired null and the
                // constructor accepts that.
                2 -> isCVVRequired = booleanAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> subText = nullableStringAdapter.fromJson(reader)
                5 -> sourceId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Only the two required fields are checked once the object is closed; the four optional
        // ones pass through as read.
        paymentScheme = paymentScheme ?: throw Util.missingProperty("paymentScheme", "paymentScheme", reader)
        name = name ?: throw Util.missingProperty("name", "name", reader)

        return RemotePaymentMethod(
            paymentScheme = paymentScheme,
            name = name,
            isCVVRequired = isCVVRequired,
            imageUrl = imageUrl,
            subText = subText,
            sourceId = sourceId,
        )
    }

    override fun toJson(writer: JsonWriter, method: RemotePaymentMethod?) {
        // A null method throws here; wrap the adapter with nullSafe() to allow null.
        method ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All six keys are written in the options order, and the nullable values go straight to
        // their adapters.
        writer.beginObject()
        writer.name("paymentScheme")
        stringAdapter.toJson(writer, method.paymentScheme)
        writer.name("name")
        paymentNameAdapter.toJson(writer, method.name)
        writer.name("isCVVRequired")
        booleanAdapter.toJson(writer, method.isCVVRequired)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, method.imageUrl)
        writer.name("subText")
        nullableStringAdapter.toJson(writer, method.subText)
        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, method.sourceId)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 matches the length of "GeneratedJsonAdapter(RemotePaymentMethod)".
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RemotePaymentMethod").append(')')
        }
    }
}

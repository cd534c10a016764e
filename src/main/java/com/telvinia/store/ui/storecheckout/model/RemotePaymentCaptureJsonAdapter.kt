/*
 * Converts between RemotePaymentCapture and a JSON object with five string fields, using Moshi's
 * streaming reader and writer. fromJson matches each key against a prebuilt options table and
 * skips unknown keys. It reads every known value through one shared String adapter, then checks
 * that all five fields were seen before it builds the object. toJson writes the same five keys in
 * a fixed order. A JSON null or a missing key for any field throws instead of producing a partial
 * object.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class RemotePaymentCaptureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemotePaymentCapture>() {

    /**
     * Each name's position is the case number in fromJson's when, so "subcode" is case 3.
     * Reordering these names without reordering the cases would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "redirect",
            "orderId",
            "paymentMethod",
            "subcode",
            "message",
        )

    /**
     * One non-null String adapter serves all five fields; "redirect" is only the name handed to
     * moshi.adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "redirect")

    override fun fromJson(reader: JsonReader): RemotePaymentCapture {
        reader.beginObject()

        var redirect: String? = null
        var orderId: String? = null
        var paymentMethod: String? = null
        var subcode: String? = null
        var message: String? = null

        while (reader.hasNext()) {
            // selectName gives -1 for any key outside options, so {"extra": 1} drops both name and
            // value and parsing goes on.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null value fails here at once. If a key repeats, the later value
                // overwrites the earlier one.
                0 -> redirect = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("redirect", "redirect", reader)

                1 -> orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "orderId", reader)

                2 -> paymentMethod = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)

                3 -> subcode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subcode", "subcode", reader)

                4 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()

        // These checks run after endObject, so the whole object has been consumed before a missing
        // field is reported.
        redirect = redirect ?: throw Util.missingProperty("redirect", "redirect", reader)
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader)
        subcode = subcode ?: throw Util.missingProperty("subcode", "subcode", reader)
        message = message ?: throw Util.missingProperty("message", "message", reader)

        return RemotePaymentCapture(
            redirect = redirect,
            orderId = orderId,
            paymentMethod = paymentMethod,
            subcode = subcode,
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, capture: RemotePaymentCapture?) {
        // Writing a null capture throws; callers that need null output must wrap the adapter with
        // nullSafe().
        capture ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("redirect")
        stringAdapter.toJson(writer, capture.redirect)

        writer.name("orderId")
        stringAdapter.toJson(writer, capture.orderId)

        writer.name("paymentMethod")
        stringAdapter.toJson(writer, capture.paymentMethod)

        writer.name("subcode")
        stringAdapter.toJson(writer, capture.subcode)

        writer.name("message")
        stringAdapter.toJson(writer, capture.message)

        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of "GeneratedJsonAdapter(RemotePaymentCapture)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RemotePaymentCapture").append(')')
    }
}

/*
 * Converts JSON objects keyed id_customer, id_product and id_product_attribute to RemoteNotifyMe
 * and back. fromJson requires both ids to be present and non-null, and each error names both the
 * Kotlin property and its JSON key. The attribute id may be missing or null. toJson writes all
 * three keys in the order of the options list.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteNotifyMeJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteNotifyMe>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id_customer", "id_product", "id_product_attribute"
    )

    /**
     * Both delegates come from the same String lookup. The difference between the required and
     * optional ids is enforced by the null checks in fromJson, not by the delegate.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "customerId")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "productAttributeId")

    override fun fromJson(reader: JsonReader): RemoteNotifyMe {
        var customerId: String? = null
        var productId: String? = null
        var productAttributeId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerId = stringAdapter.fromJson(reader)
                    // A present but null id_customer fails at once with unexpectedNull, which is a
                    // different error from the missingProperty raised when the key never appears.
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "id_customer", reader)
                    }
                }
                1 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "id_product", reader)
                    }
                }
                // A missing key and a JSON null both leave productAttributeId null.
                2 -> productAttributeId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched key unread, so the name is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These fallbacks catch keys that never appeared: {"id_product":"5"} ends the loop with
        // customerId null and fails naming id_customer.
        return RemoteNotifyMe(
            customerId = customerId ?: throw Util.missingProperty("customerId", "id_customer", reader),
            productId = productId ?: throw Util.missingProperty("productId", "id_product", reader),
            productAttributeId = productAttributeId
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteNotifyMe?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id_customer")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("id_product")
        stringAdapter.toJson(writer, value.productId)
        writer.name("id_product_attribute")
        nullableStringAdapter.toJson(writer, value.productAttributeId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoteNotifyMe)"
    }
}

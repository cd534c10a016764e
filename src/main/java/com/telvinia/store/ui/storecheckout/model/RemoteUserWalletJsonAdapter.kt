/*
 * Converts between RemoteUserWallet and a JSON object with two required string keys, totalAmount
 * and ordersCount. It uses Moshi's streaming reader and writer and skips unknown keys. A null or
 * missing value for either key throws, so a wallet is never built with only one field.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class RemoteUserWalletJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteUserWallet>() {

    /**
     * Index 0 is totalAmount and 1 is ordersCount, which are the case numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalAmount", "ordersCount")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "totalAmount")

    override fun fromJson(reader: JsonReader): RemoteUserWallet {
        reader.beginObject()

        var totalAmount: String? = null
        var ordersCount: String? = null

        while (reader.hasNext()) {
            // A key outside options returns -1, and both its name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> totalAmount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalAmount", "totalAmount", reader)

                1 -> ordersCount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ordersCount", "ordersCount", reader)
            }
        }
        reader.endObject()

        // These run after endObject, so {"totalAmount":"5"} is fully read before the missing
        // ordersCount is reported.
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader)
        ordersCount = ordersCount ?: throw Util.missingProperty("ordersCount", "ordersCount", reader)

        return RemoteUserWallet(totalAmount, ordersCount)
    }

    override fun toJson(writer: JsonWriter, wallet: RemoteUserWallet?) {
        // Null input throws; use nullSafe() to write nullable wallets.
        wallet ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("totalAmount")
        stringAdapter.toJson(writer, wallet.totalAmount)
        writer.name("ordersCount")
        stringAdapter.toJson(writer, wallet.ordersCount)
        writer.endObject()
    }

    /**
     * Capacity 38 equals the length of "GeneratedJsonAdapter(RemoteUserWallet)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RemoteUserWallet").append(')')
    }
}

/*
 * Converts RemoteStoreCurrency to and from JSON through Moshi, using one String adapter for all
 * three fields. fromJson collects the fields in any order, skips unknown names, and builds the
 * currency only after the object ends. toJson reads the values through the public getters because
 * the constructor properties are private.
 */
package com.telvinia.store.ui.home.marketplace.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteStoreCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteStoreCurrency>() {
  public override fun toString(): String =
      buildString(41) {
        append("GeneratedJsonAdapter(")
        append("RemoteStoreCurrency")
        append(')')
      }

  /**
   * Positions 0 to 2 here match the branch numbers in fromJson, so the list and the branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyId", "name", "symbol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyId")

  public override fun fromJson(reader: JsonReader): RemoteStoreCurrency {
    var currencyId: String? = null
    var name: String? = null
    var symbol: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three fields throws immediately, and a repeated name
        // overwrites the earlier value.
        0 -> currencyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyId",
            "currencyId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field missing from the object throws here; for example, {"currencyId":"a","name":"b"}
    // fails on symbol.
    return RemoteStoreCurrency(
        currencyId = currencyId ?: throw Util.missingProperty("currencyId", "currencyId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, currency: RemoteStoreCurrency?) {
    // A null currency throws instead of writing a JSON null; wrapping the adapter with nullSafe
    // handles nullable values.
    if (currency == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyId")
    stringAdapter.toJson(writer, currency.currencyIdValue)
    writer.name("name")
    stringAdapter.toJson(writer, currency.nameValue)
    writer.name("symbol")
    stringAdapter.toJson(writer, currency.symbolValue)
    writer.endObject()
  }
}

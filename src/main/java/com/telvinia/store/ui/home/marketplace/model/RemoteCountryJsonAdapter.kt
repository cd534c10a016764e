/*
 * Converts RemoteCountry objects to and from JSON through Moshi. Each field's value is handled by
 * an adapter for its type, obtained from the Moshi instance when this adapter is built. fromJson
 * reads names in any order into nullable locals, matching each name by index against options. It
 * builds the country only after the object closes, so an absent required field fails once the
 * whole object has been read. toJson writes all eight fields in a fixed order through the same
 * adapters, and the nested currency goes through whatever adapter Moshi supplies for
 * RemoteStoreCurrency.
 */
package com.telvinia.store.ui.home.marketplace.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteCountryJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteCountry>() {
  public override fun toString(): String =
      buildString(35) {
        append("GeneratedJsonAdapter(")
        append("RemoteCountry")
        append(')')
      }

  /**
   * Each name's position in this list is the branch number selectName returns in fromJson, so
   * reordering the list means renumbering those branches; a name not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isoCode", "name",
      "vatRate", "icon", "default", "currency", "codFee")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "vatRate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "default")

  private val currencyAdapter: JsonAdapter<RemoteStoreCurrency> =
    moshi.adapter(RemoteStoreCurrency::class.java, emptySet(), "currency")

  /**
   * This adapter is requested with the boxed Double type so that a JSON null reads as a Kotlin
   * null instead of failing; codFee is the only field allowed to be null or absent.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "codFee")

  public override fun fromJson(reader: JsonReader): RemoteCountry {
    var id: String? = null
    var isoCode: String? = null
    var name: String? = null
    var vatRate: Int? = null
    var icon: String? = null
    var default: Boolean? = null
    var currency: RemoteStoreCurrency? = null
    var codFee: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"id":"x","extra":1}, "id" selects branch 0 and is stored, while "extra"
      // selects -1 and is skipped together with its value. If a name repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws at once and names the field, instead
        // of waiting for the missing-property check below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> isoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoCode",
            "isoCode", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> vatRate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vatRate", "vatRate",
            reader)
        4 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        5 -> default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
            "default", reader)
        6 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        // There is no null check here, so a null fee is stored as null, the same result as
        // omitting the key.
        7 -> codFee = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field that never appeared throws here, after endObject; codFee stays null when
    // absent.
    return RemoteCountry(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isoCode = isoCode ?: throw Util.missingProperty("isoCode", "isoCode", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        vatRate = vatRate ?: throw Util.missingProperty("vatRate", "vatRate", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        default = default ?: throw Util.missingProperty("default", "default", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        codFee = codFee
    )
  }

  public override fun toJson(writer: JsonWriter, country: RemoteCountry?) {
    if (country == null) {
      // A null country is rejected rather than written; callers that need nullable values wrap the
      // adapter with nullSafe, as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, country.id)
    writer.name("isoCode")
    stringAdapter.toJson(writer, country.isoCode)
    writer.name("name")
    stringAdapter.toJson(writer, country.name)
    writer.name("vatRate")
    intAdapter.toJson(writer, country.vatRate)
    writer.name("icon")
    stringAdapter.toJson(writer, country.icon)
    writer.name("default")
    booleanAdapter.toJson(writer, country.default)
    writer.name("currency")
    currencyAdapter.toJson(writer, country.currency)
    writer.name("codFee")
    doubleAdapter.toJson(writer, country.codFee)
    writer.endObject()
  }
}

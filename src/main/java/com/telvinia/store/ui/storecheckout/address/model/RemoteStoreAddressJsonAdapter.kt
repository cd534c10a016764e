/*
 * Converts RemoteStoreAddress to and from JSON with Moshi, using one delegate adapter per value
 * type, each obtained from the Moshi instance at construction. Reading fills a local variable per
 * field and builds the object only after the closing brace. Writing emits all eight fields in a
 * fixed order. Six fields are required: an explicit JSON null for one of them fails at once, while
 * a missing one fails only after the whole object has been read.
 */
package com.telvinia.store.ui.storecheckout.address.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RemoteStoreAddressJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteStoreAddress>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isDefault", "city", "etaDays", "isoCode",
          "etaDate", "address")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
          emptySet(), "etaDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "id")

  /**
   * The boxed Integer class is requested so that this adapter can yield null for etaDays.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
          emptySet(), "etaDays")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
          emptySet(), "isDefault")

  /**
   * Forty is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RemoteStoreAddress").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteStoreAddress {
    var id: String? = null
    var name: String? = null
    var isDefault: Boolean? = null
    var city: String? = null
    var etaDays: Int? = null
    var isoCode: String? = null
    var etaDate: String? = null
    var address: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // For example, "id": null throws unexpectedNull here, naming the field and the reader
        // path.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        2 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
                "isDefault", reader)
        3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                reader)
        // Optional fields stay null both when the value is null and when the key is absent.
        4 -> etaDays = intAdapter.fromJson(reader)
        5 -> isoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoCode",
                "isoCode", reader)
        6 -> etaDate = nullableStringAdapter.fromJson(reader)
        7 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name and its value are both skipped, which leaves the reader at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a"} gets through the loop but then throws missingProperty for name, the
    // first absent required field checked.
    return RemoteStoreAddress(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        etaDays = etaDays,
        isoCode = isoCode ?: throw Util.missingProperty("isoCode", "isoCode", reader),
        etaDate = etaDate,
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteStoreAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("etaDays")
    // etaDays and etaDate are written even when they are null; whether a null actually appears in
    // the output depends on the writer's settings.
    intAdapter.toJson(writer, value_.etaDays)
    writer.name("isoCode")
    stringAdapter.toJson(writer, value_.isoCode)
    writer.name("etaDate")
    nullableStringAdapter.toJson(writer, value_.etaDate)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}

/*
 * Converts RemoteQuickOffer to and from JSON objects with Moshi. fromJson walks the object's keys
 * once and matches each against options by index. It keeps the values in local nullable variables
 * and builds the data class only after endObject, so required fields are checked at the end.
 * toJson writes the four keys in a fixed order and hands each value to its String adapter.
 */
package com.telvinia.store.ui.offers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteQuickOfferJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteQuickOffer>() {
  /**
   * Indexes in this list match the when branches in fromJson (0 id, 1 offerTag, 2 offerType, 3
   * offerIcon), so reordering it would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "offerTag", "offerType",
      "offerIcon")

  /**
   * This non-null String adapter is shared by id, offerTag and offerType; a JSON null still comes
   * back as null, which fromJson turns into an error.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val offerIconAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "offerIcon")

  override fun toString(): String = "GeneratedJsonAdapter(${"RemoteQuickOffer"})"

  override fun fromJson(reader: JsonReader): RemoteQuickOffer {
    var id: String? = null
    var offerTag: String? = null
    var offerType: String? = null
    var offerIcon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with the value null fails here through unexpectedNull, while a key that
          // is absent altogether is reported later through missingProperty.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          offerTag = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerTag",
              "offerTag", reader)
        }

        2 -> {
          offerType = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerType",
              "offerType", reader)
        }

        3 -> {
          // offerIcon accepts null and may be absent, in which case it stays null.
          offerIcon = offerIconAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value because each branch overwrites. For example,
    // {"id":"a","offerTag":"b"} reaches here with offerType still null and throws missingProperty
    // for offerType.
    return RemoteQuickOffer(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        offerTag = offerTag ?: throw Util.missingProperty("offerTag", "offerTag", reader),
        offerType = offerType ?: throw Util.missingProperty("offerType", "offerType", reader),
        offerIcon = offerIcon
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteQuickOffer?) {
    // A null value is rejected rather than written; callers that need null output wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("offerTag")
    idAdapter.toJson(writer, value_.offerTag)
    writer.name("offerType")
    idAdapter.toJson(writer, value_.offerType)
    writer.name("offerIcon")
    offerIconAdapter.toJson(writer, value_.offerIcon)
    writer.endObject()
  }
}

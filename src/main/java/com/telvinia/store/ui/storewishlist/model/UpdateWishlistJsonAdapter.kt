/*
 * Reads and writes UpdateWishlist as a single-key JSON object with Moshi, skipping any other keys
 * on input.
 */
package com.telvinia.store.ui.storewishlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateWishlistJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateWishlist>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Capacity 36 matches the length of GeneratedJsonAdapter(UpdateWishlist).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UpdateWishlist").append(')')
    }

  /**
   * A missing id and an explicit null both yield id = null; if the key repeats, the last value
   * wins.
   */
  override fun fromJson(reader: JsonReader): UpdateWishlist {
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateWishlist(
        id = id,
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateWishlist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The id key is always written, and a null id is handed to idAdapter as is.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

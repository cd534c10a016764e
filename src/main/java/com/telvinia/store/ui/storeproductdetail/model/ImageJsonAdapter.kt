/*
 * Reads and writes Image as a JSON object with a single imageUrl key. fromJson treats imageUrl as
 * required. An explicit null fails at once, and a missing key fails after the object ends. Any
 * other keys are skipped.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun fromJson(reader: JsonReader): Image {
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The null check runs on each value as it is read, so an explicit null throws here even if
        // a later duplicate key would supply a string.
        0 -> imageUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Image(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }
}

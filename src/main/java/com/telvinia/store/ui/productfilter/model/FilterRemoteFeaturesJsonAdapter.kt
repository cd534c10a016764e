/*
 * Converts FilterRemoteFeatures to and from JSON using Moshi, mapping idFeature, featureName and
 * featureValues onto id, name and features. fromJson collects each key into a nullable local.
 * Strings are decoded with one shared adapter and the value list with a parameterized List
 * adapter. All three fields are required before the object is built, and toJson writes the same
 * keys back in a fixed order.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterRemoteFeaturesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterRemoteFeatures>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idFeature", "featureName",
      "featureValues")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The adapter is built from a parameterized List<RemoteFeature> type, so Moshi looks up an
   * element adapter for RemoteFeature. An empty JSON array decodes to an empty list and passes the
   * null checks.
   */
  private val listAdapter: JsonAdapter<List<RemoteFeature>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RemoteFeature::class.java), emptySet(), "features")

  override fun fromJson(reader: JsonReader): FilterRemoteFeatures {
    var id: String? = null
    var name: String? = null
    var features: List<RemoteFeature>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not listed gives -1, and its value is skipped whole, nested objects and
      // arrays included.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "idFeature",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "featureName",
              reader)
        }
        2 -> {
          features = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features",
              "featureValues", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing featureValues key throws here, but the list's length is never checked, so an empty
    // list is accepted.
    return FilterRemoteFeatures(
        id = id ?: throw Util.missingProperty("id", "idFeature", reader),
        name = name ?: throw Util.missingProperty("name", "featureName", reader),
        features = features ?: throw Util.missingProperty("features", "featureValues", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FilterRemoteFeatures?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idFeature")
    stringAdapter.toJson(writer, value.id)
    writer.name("featureName")
    stringAdapter.toJson(writer, value.name)
    writer.name("featureValues")
    listAdapter.toJson(writer, value.features)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FilterRemoteFeatures").append(')') }
}

/*
 * Reads and writes CategoryInfoApi as a JSON object. One String adapter is shared by id, name,
 * description and image, and each of these must be present and non-null. subCategories goes
 * through a list adapter and may be missing or null. Reading collects each field into a local and
 * skips unrecognized keys. It checks the required fields only after endObject, so a missing field
 * is reported only after the whole object has been read.
 */
package com.telvinia.store.ui.productlist.model

import com.telvinia.store.ui.home.model.StoreCategoryApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CategoryInfoApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryInfoApi>() {
  /**
   * Option indices 0 to 4 follow this order and must stay aligned with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "image", "subCategories")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * The element type is StoreCategoryApi, so each subcategory is read by whatever adapter Moshi
   * provides for that type.
   */
  private val subCategoriesAdapter: JsonAdapter<List<StoreCategoryApi>?> =
      moshi.adapter<List<StoreCategoryApi>?>(Types.newParameterizedType(List::class.java,
      StoreCategoryApi::class.java), emptySet(), "subCategories")

  override fun fromJson(reader: JsonReader): CategoryInfoApi {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var image: String? = null
    var subCategories: List<StoreCategoryApi>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null id throws unexpectedNull at once, while an absent id is caught
          // later by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        3 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
        }
        4 -> {
          // There is no null check, so subCategories stays null when the key is absent or
          // explicitly null.
          subCategories = subCategoriesAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"7","name":"A","description":"B"} has no image key, so missingProperty is
    // thrown for image.
    return CategoryInfoApi(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        subCategories = subCategories
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryInfoApi?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("subCategories")
    subCategoriesAdapter.toJson(writer, value.subCategories)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("CategoryInfoApi").append(')')
  }
}

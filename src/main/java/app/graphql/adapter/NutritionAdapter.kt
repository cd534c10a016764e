/*
 * Writes a NutritionalInfoInput as GraphQL input JSON, and throws if asked to read one. The five
 * integer nutrient fields are always written. id, allergens and deleted appear only when their
 * Optional is present, and each of these three may carry an explicit null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.NutritionalInfoInput

internal object NutritionAdapter : Adapter<NutritionalInfoInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NutritionalInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NutritionalInfoInput
  ) {
    // Absent optional fields are left out of the JSON.
    if (value.id is Optional.Present) {
      writer.name("id")
      // Optional.Present(null) writes "id": null. This differs from Optional.Absent, where the key
      // is missing entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.id as Optional.Present))
    }
    writer.name("calories")
    // IntAdapter writes each nutrient as a plain JSON number, so calories 250 becomes "calories":
    // 250.
    IntAdapter.toJson(writer, customScalarAdapters, value.calories)
    writer.name("fat")
    IntAdapter.toJson(writer, customScalarAdapters, value.fat)
    writer.name("carbohydrates")
    IntAdapter.toJson(writer, customScalarAdapters, value.carbohydrates)
    writer.name("protein")
    IntAdapter.toJson(writer, customScalarAdapters, value.protein)
    writer.name("sugar")
    IntAdapter.toJson(writer, customScalarAdapters, value.sugar)
    if (value.allergens is Optional.Present) {
      writer.name("allergens")
      // The wrappers apply from the outside in: present() unwraps, nullable() writes null or
      // passes the list on, and list() writes an array of strings. For example,
      // Present(listOf("nuts", "soy")) gives ["nuts","soy"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.allergens as Optional.Present))
    }
    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      // Present(null) writes "deleted": null, while Present(true) writes true.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, (value.deleted as Optional.Present))
    }
  }
}

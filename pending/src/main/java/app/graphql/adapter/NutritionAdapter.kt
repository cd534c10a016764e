package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter
import app.graphql.types.NutritionalInfoInput

/**
 * Serializes NutritionalInfoInput. The five nutrient counts are required Ints and always written.
 * id, allergens and deleted are sent only when present.
 */
internal object NutritionAdapter : Adapter<NutritionalInfoInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NutritionalInfoInput {
    // Input objects are never read from a response, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NutritionalInfoInput
  ) {
    // Absent optional fields are left out of the JSON.
    if (value.idValue is Optional.Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (value.idValue as Optional.Present))
    }
    writer.name("calories")
    // The calories value is required and encoded as a JSON integer.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.caloriesValue)
    writer.name("fat")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.fatValue)
    writer.name("carbohydrates")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.carbohydratesValue)
    writer.name("protein")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.proteinValue)
    writer.name("sugar")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.sugarValue)
    if (value.allergenItems is Optional.Present) {
      // The JSON key is "allergens" even though the property is allergenItems. The list may be
      // null, but its elements are non-null strings.
      writer.name("allergens")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, (value.allergenItems as Optional.Present))
    }
    if (value.deletedValue is Optional.Present) {
      writer.name("deleted")
      // A present null is written as JSON null, which differs from omitting "deleted" entirely.
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, (value.deletedValue as Optional.Present))
    }
  }
}

package app.graphql.adapter

import app.graphql.types.MenuItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Writes MenuItemInput, mixing required keys that are always emitted with optional keys that are
 * skipped when Absent.
 */
object MenuItemInputAdapter : Adapter<MenuItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemInput) {
      if (value.idValue is Optional.Present) {
        writer.name("id")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idValue)
      }
      writer.name("name")
      // name is required, so LocalizedNameAdapter.obj() is used without nullable() and the object
      // is always written.
      LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters,
          value.nameValue)
      if (value.itemDescriptionValue is Optional.Present) {
        writer.name("itemDescription")
        LocalizedNameAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.itemDescriptionValue)
      }
      if (value.baseNutritionalValue is Optional.Present) {
        writer.name("baseNutritional")
        NutritionAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.baseNutritionalValue)
      }
      writer.name("optionSets")
      // optionSets is always written, and an empty list becomes []. Each element is serialized as
      // an object through OptionInputAdapter.
      OptionInputAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.optionSetsList)
      writer.name("sectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionIdValue)
      writer.name("photo")
      StringAdapter.toJson(writer, customScalarAdapters, value.photoValue)
      if (value.deletedValue is Optional.Present) {
        writer.name("deleted")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deletedValue)
      }
      if (value.typeValue is Optional.Present) {
        writer.name("type")
        // type is wrapped by ValueStringScalarAdapter, made nullable so that Present(null) can
        // send an explicit null.
        ValueStringScalarAdapter.nullable().present().toJson(writer, customScalarAdapters,
            value.typeValue)
      }
      if (value.tagIdsValue is Optional.Present) {
        writer.name("tagIds")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
            value.tagIdsValue)
      }
      writer.name("status")
      // status is required and goes through ParsedStringScalarAdapter without nullable(), so it
      // must not be null.
      ParsedStringScalarAdapter.toJson(writer, customScalarAdapters, value.statusValue)
      if (value.disableDiscoveryCreditValue is Optional.Present) {
        writer.name("disableDiscoveryCredit")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disableDiscoveryCreditValue)
      }
    }
}

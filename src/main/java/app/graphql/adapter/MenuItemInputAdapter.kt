/*
 * Writes the menu item input into an object the caller has already opened. Required keys (name,
 * optionSets, sectionId, photo, status) are always emitted, while Optional ones appear only when
 * Present. Nested inputs go to their own adapters wrapped with obj(), which adds the braces those
 * adapters leave out. Parsing this type throws.
 */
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

object MenuItemInputAdapter : Adapter<MenuItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuItemInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuItemInput) {
      // NullableStringAdapter lets Present(null) reach the wire as an explicit null, which differs
      // from leaving the key out when id is Absent.
      if (value.id is Optional.Present) {
        writer.name("id")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
      }
      writer.name("name")
      LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters,
          value.name)
      if (value.itemDescription is Optional.Present) {
        writer.name("itemDescription")
        // Adapters apply from the outside in: present() unwraps the Optional, and nullable()
        // writes null for a null inner value. Otherwise obj() writes the localized name inside its
        // own {}.
        LocalizedNameAdapter.obj().nullable().present().toJson(writer,
            customScalarAdapters, value.itemDescription)
      }
      if (value.baseNutritional is Optional.Present) {
        writer.name("baseNutritional")
        NutritionAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.baseNutritional)
      }
      // Each option set is written as its own object inside a JSON array, and an empty list gives
      // [].
      writer.name("optionSets")
      OptionInputAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.optionSets)
      writer.name("sectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
      writer.name("photo")
      StringAdapter.toJson(writer, customScalarAdapters, value.photo)
      if (value.deleted is Optional.Present) {
        writer.name("deleted")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
      }
      if (value.type is Optional.Present) {
        writer.name("type")
        ValueStringScalarAdapter.nullable().present().toJson(writer, customScalarAdapters,
            value.type)
      }
      if (value.tagIds is Optional.Present) {
        writer.name("tagIds")
        // Present(null) writes null while Present(emptyList()) writes [], so the receiver can tell
        // the two apart.
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
            value.tagIds)
      }
      writer.name("status")
      ParsedStringScalarAdapter.toJson(writer, customScalarAdapters, value.status)
      if (value.disableDiscoveryCredit is Optional.Present) {
        writer.name("disableDiscoveryCredit")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disableDiscoveryCredit)
      }
    }
}

/*
 * Parses and writes the result of SavePopupStatusMutation. SavePopupStatusAdapter handles the
 * top-level "savePopupStatus" field and hands its object to SavePopupResultAdapter, which reads an
 * optional list of error enums and an optional saved flag. The enum type and its adapter are used
 * here under the aliases EnumValueB and EnumValueBAdapter.
 */
package app.graphql.adapters

import app.graphql.adapter.PopupStatusSaveErrorAdapter as EnumValueBAdapter
import app.graphql.types.PopupStatusSaveError as EnumValueB
import app.graphql2.SavePopupStatusMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SavePopupAdapters {
    object SavePopupStatusAdapter : Adapter<SavePopupStatusMutation.SavePopupStatusData> {
        /**
         * selectName returns the position in this list, so 0 maps to savePopupStatus.
         */
        val responseNames: List<String> = listOf("savePopupStatus")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): SavePopupStatusMutation.SavePopupStatusData {
            var _savePopupStatus: SavePopupStatusMutation.SavePopupStatusResult? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // obj() without buffering is enough here because SavePopupResultAdapter never
                    // rewinds; a JSON null yields a null savePopupStatus.
                    0 -> _savePopupStatus = SavePopupResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return SavePopupStatusMutation.SavePopupStatusData(
                savePopupStatus = _savePopupStatus
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavePopupStatusMutation.SavePopupStatusData) {
            writer.name("savePopupStatus")
            SavePopupResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.savePopupStatus)
        }
    }

    object SavePopupResultAdapter : Adapter<SavePopupStatusMutation.SavePopupStatusResult> {
        /**
         * Index 0 is "errors" and 1 is "saved", matching the branches below; the keys may arrive
         * in either order.
         */
        val responseNames: List<String> = listOf("errors", "saved")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): SavePopupStatusMutation.SavePopupStatusResult {
            var _errors: List<EnumValueB?>? = null
            var _saved: Boolean? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // The chain reads a nullable list whose entries may each be null: a JSON array
                    // of two entries with the first null yields a list of size 2 whose first
                    // element is null, while a JSON null gives null for the whole list.
                    0 -> _errors = EnumValueBAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _saved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields stay null when their keys are missing, so callers cannot tell an absent
            // key from an explicit null.
            return SavePopupStatusMutation.SavePopupStatusResult(
                errors = _errors,
                saved = _saved,
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavePopupStatusMutation.SavePopupStatusResult) {
            writer.name("errors")
            EnumValueBAdapter.nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.errors)
            writer.name("saved")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.saved)
        }
    }
}

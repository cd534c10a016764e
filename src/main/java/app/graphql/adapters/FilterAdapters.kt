/*
 * Converts the getFilterModel response between JSON and the GetFilterModelQuery data classes in
 * both directions. Data reads a list of filter models, each FilterModel reads its scalar fields
 * and hands name and option values to nested adapters, and each option value hands its label on
 * the same way. The name and label adapters read __typename, rewind, and let
 * TemplateAdapters.LocalizedNameAdapter read the same object again for the localized part. Each
 * fromJson collects fields in any order into nullable locals and checks required ones only after
 * the loop, so a missing required key throws NullPointerException from the !! assertion.
 */
package app.graphql.adapters

import app.graphql2.GetFilterModelQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups one adapter per object level of the query result, from the top-level Data down to option
 * labels.
 */
object FilterAdapters {
    object Data : com.apollographql.apollo3.api.Adapter<GetFilterModelQuery.Data> {
        /**
         * selectName returns an index into this list, so its order must match the when branches in
         * fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("getFilterModel")

        /**
         * Only getFilterModel is taken and other keys are passed over by selectName; if the key
         * appears twice, the later list replaces the earlier one.
         */
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        ): GetFilterModelQuery.Data {
            var _getFilterModel: List<GetFilterModelQuery.FilterModel?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element may be JSON null and becomes a null entry, while the list
                    // itself has no nullable() wrapper.
                    0 ->
                        _getFilterModel =
                            FilterModel
                                .obj()
                                .nullable()
                                .list()
                                .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // An absent getFilterModel key leaves the local null, and the !! then throws
            // NullPointerException.
            return GetFilterModelQuery.Data(
                getFilterModel = _getFilterModel!!,
            )
        }

        /**
         * Writes the field name and value only; every toJson in this file leaves opening and
         * closing the enclosing object to the caller.
         */
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetFilterModelQuery.Data,
        ) {
            writer.name("getFilterModel")
            FilterModel
                .obj()
                .nullable()
                .list()
                .toJson(writer, customScalarAdapters, value.getFilterModel)
        }
    }

    /**
     * Reads one filter model object and is reached through obj(), which opens and closes the
     * object around this field loop.
     */
    object FilterModel : com.apollographql.apollo3.api.Adapter<GetFilterModelQuery.FilterModel> {
        /**
         * Indices 0 to 4 map to the when branches below, so reordering this list without the
         * branches would route values into the wrong locals.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "allowMultiSelect", "optionValues")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        ): GetFilterModelQuery.FilterModel {
            // Each local stays null until its key is read, so after the loop a null means the key
            // was absent or, for optionValues, explicitly null.
            var _id: String? = null
            var _name: GetFilterModelQuery.Name? = null
            var _type: app.graphql.types.FilterItemType? = null
            var _allowMultiSelect: Boolean? = null
            var _optionValues: List<GetFilterModelQuery.OptionValue?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        _id =
                            com.apollographql.apollo3.api.StringAdapter
                                .fromJson(reader, customScalarAdapters)

                    // obj(true) buffers the name object so that FilterOptionTypenameAdapter can
                    // rewind into it.
                    1 ->
                        _name =
                            FilterOptionTypenameAdapter
                                .obj(true)
                                .fromJson(reader, customScalarAdapters)

                    2 ->
                        _type =
                            app.graphql.adapter.FilterItemTypeAdapter
                                .fromJson(reader, customScalarAdapters)

                    3 ->
                        _allowMultiSelect =
                            com.apollographql.apollo3.api.BooleanAdapter
                                .fromJson(reader, customScalarAdapters)

                    // nullable() sits on both sides of list(), so the whole list may be JSON null
                    // and so may each element; for example, [ {…}, null ] gives a two-entry list
                    // whose second entry is null.
                    4 ->
                        _optionValues =
                            FilterOptionValueAdapter
                                .obj()
                                .nullable()
                                .list()
                                .nullable()
                                .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // id, name, type and allowMultiSelect are asserted non-null; optionValues alone passes
            // through as null when it is absent.
            return GetFilterModelQuery.FilterModel(
                id = _id!!,
                name = _name!!,
                type = _type!!,
                allowMultiSelect = _allowMultiSelect!!,
                optionValues = _optionValues,
            )
        }

        /**
         * Writes keys in RESPONSE_NAMES order with the same adapter chains that fromJson uses to
         * read them.
         */
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetFilterModelQuery.FilterModel,
        ) {
            writer.name("id")
            com.apollographql.apollo3.api.StringAdapter
                .toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            FilterOptionTypenameAdapter
                .obj(true)
                .toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            app.graphql.adapter.FilterItemTypeAdapter
                .toJson(writer, customScalarAdapters, value.type)
            writer.name("allowMultiSelect")
            com.apollographql.apollo3.api.BooleanAdapter
                .toJson(writer, customScalarAdapters, value.allowMultiSelect)
            writer.name("optionValues")
            // A null list is written as JSON null, and null elements inside a list are written as
            // JSON null too.
            FilterOptionValueAdapter
                .obj()
                .nullable()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.optionValues)
        }
    }

    /**
     * Reads the name object's __typename, then gives the same object to LocalizedNameAdapter; it
     * relies on the caller buffering with obj(true) so that rewind() can return to the object's
     * start.
     */
    object FilterOptionTypenameAdapter : com.apollographql.apollo3.api.Adapter<GetFilterModelQuery.Name> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        ): GetFilterModelQuery.Name {
            // __typename may sit anywhere in the object, because the loop keeps scanning until
            // selectName finds no further wanted key.
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        _typename =
                            com.apollographql.apollo3.api.StringAdapter
                                .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // The fragment reads the same object again from its start
            reader.rewind()
            // The fragment gets the same reader and context, so it reads the very fields the loop
            // passed over; its result is stored without a null check, unlike __typename.
            val _localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // If the object lacks __typename, the !! throws here, after the fragment has already
            // been read.
            return GetFilterModelQuery.Name(
                __typename = _typename!!,
                localized = _localized,
            )
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetFilterModelQuery.Name,
        ) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter
                .toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object right after __typename, with no
            // nesting, matching how fromJson reads both parts from one object.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads one entry of optionValues: id, value and type are required, while label and the three
     * typed value fields may be null or absent.
     */
    object FilterOptionValueAdapter : com.apollographql.apollo3.api.Adapter<GetFilterModelQuery.OptionValue> {
        val RESPONSE_NAMES: List<String> =
            listOf("id", "label", "valueBoolean", "valueNumber", "valueString", "value", "type")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        ): GetFilterModelQuery.OptionValue {
            var _id: String? = null
            var _label: GetFilterModelQuery.Label? = null
            var _valueBoolean: Boolean? = null
            var _valueNumber: Int? = null
            var _valueString: String? = null
            var _value: String? = null
            var _type: app.graphql.types.FilterItemValueTypes? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        _id =
                            com.apollographql.apollo3.api.StringAdapter
                                .fromJson(reader, customScalarAdapters)

                    // Unlike name, label is nullable, so a JSON null or a missing key leaves
                    // _label null; a present object is buffered for the rewind in
                    // FilterOptionLabelTypenameAdapter.
                    1 ->
                        _label =
                            FilterOptionLabelTypenameAdapter
                                .obj(true)
                                .nullable()
                                .fromJson(reader, customScalarAdapters)

                    // The typed value fields use the Nullable adapters, so JSON null is accepted;
                    // for example, valueNumber null with valueString "x" gives a null valueNumber
                    // and a valueString of "x".
                    2 ->
                        _valueBoolean =
                            com.apollographql.apollo3.api.NullableBooleanAdapter
                                .fromJson(reader, customScalarAdapters)

                    3 ->
                        _valueNumber =
                            com.apollographql.apollo3.api.NullableIntAdapter
                                .fromJson(reader, customScalarAdapters)

                    4 ->
                        _valueString =
                            com.apollographql.apollo3.api.NullableStringAdapter
                                .fromJson(reader, customScalarAdapters)

                    // value uses the non-null StringAdapter and is asserted after the loop, so an
                    // option value without it fails to decode.
                    5 ->
                        _value =
                            com.apollographql.apollo3.api.StringAdapter
                                .fromJson(reader, customScalarAdapters)

                    6 ->
                        _type =
                            app.graphql.adapter.FilterItemValueTypesAdapter
                                .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Only id, value and type go through !!, so a missing one of these throws
            // NullPointerException here.
            return GetFilterModelQuery.OptionValue(
                id = _id!!,
                label = _label,
                valueBoolean = _valueBoolean,
                valueNumber = _valueNumber,
                valueString = _valueString,
                value = _value!!,
                type = _type!!,
            )
        }

        /**
         * Writes every field, nulls included, so a null valueNumber appears as an explicit JSON
         * null rather than being left out.
         */
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetFilterModelQuery.OptionValue,
        ) {
            writer.name("id")
            com.apollographql.apollo3.api.StringAdapter
                .toJson(writer, customScalarAdapters, value.id)
            writer.name("label")
            // A null label is written as JSON null; otherwise the label's fields are written
            // inside their own object.
            FilterOptionLabelTypenameAdapter
                .obj(true)
                .nullable()
                .toJson(writer, customScalarAdapters, value.label)
            writer.name("valueBoolean")
            com.apollographql.apollo3.api.NullableBooleanAdapter
                .toJson(writer, customScalarAdapters, value.valueBoolean)
            writer.name("valueNumber")
            com.apollographql.apollo3.api.NullableIntAdapter
                .toJson(writer, customScalarAdapters, value.valueNumber)
            writer.name("valueString")
            com.apollographql.apollo3.api.NullableStringAdapter
                .toJson(writer, customScalarAdapters, value.valueString)
            writer.name("value")
            com.apollographql.apollo3.api.StringAdapter
                .toJson(writer, customScalarAdapters, value.value)
            writer.name("type")
            app.graphql.adapter.FilterItemValueTypesAdapter
                .toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Follows the same two-pass read as FilterOptionTypenameAdapter, but for an option's label
     * object instead of a filter's name.
     */
    object FilterOptionLabelTypenameAdapter : com.apollographql.apollo3.api.Adapter<GetFilterModelQuery.Label> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        ): GetFilterModelQuery.Label {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        _typename =
                            com.apollographql.apollo3.api.StringAdapter
                                .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // The fragment reads the same object again from its start
            reader.rewind()
            // The localized part is read in a second pass over the buffered label object, so
            // fields the loop skipped are still there for it.
            val _localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetFilterModelQuery.Label(
                __typename = _typename!!,
                localized = _localized,
            )
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetFilterModelQuery.Label,
        ) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter
                .toJson(writer, customScalarAdapters, value.__typename)
            // Appends the fragment's fields to the label object directly after __typename.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}

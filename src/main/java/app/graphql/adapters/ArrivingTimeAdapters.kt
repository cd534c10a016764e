/*
 * Reads and writes the branch arriving-time query result, a three-level chain. The top-level data
 * holds an optional result, the result holds an optional list of error enums and an optional
 * arriving-time object, and that object holds a required list of integer options that may contain
 * nulls. Each fromJson loops over selectName, storing whichever listed field appears and stopping
 * on any other result, so fields may arrive in any order and absent optional ones stay null. Each
 * toJson writes every field every time, using JSON null for null values.
 */
package app.graphql.adapters

import app.graphql.adapter.StringEnumAdapter
import app.graphql2.BranchArrivingTimeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.types.BranchArrivingTimeListError
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArrivingTimeAdapters {
    object BranchArrivingTimeAdapter : Adapter<BranchArrivingTimeQuery.Data> {
        /**
         * The position in this list is the index that selectName returns for the when branch.
         */
        val RESPONSE_NAMES = listOf("getBranchArrivingTimeList")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchArrivingTimeQuery.Data {
            var _branchArrivingTimeListOrNull: BranchArrivingTimeQuery.BranchArrivingTimeResult? =
                    null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null field leaves the result null rather than failing, since
                    // nothing here forces it with !!.
                    0 -> _branchArrivingTimeListOrNull =
                            ArrivingTimeResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BranchArrivingTimeQuery.Data(
                    getBranchArrivingTimeList = _branchArrivingTimeListOrNull)
        }


        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: BranchArrivingTimeQuery.Data,
        ) {
            writer.name("getBranchArrivingTimeList")
            ArrivingTimeResultAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                    value.getBranchArrivingTimeList)
        }
    }

    object ArrivingTimeResultAdapter :
            Adapter<BranchArrivingTimeQuery.BranchArrivingTimeResult> {
        /**
         * "errors" is index 0 and "arrivingTime" is index 1, matching the branches below;
         * reordering one without the other stores values in the wrong variables.
         */
        val RESPONSE_NAMES = listOf("errors", "arrivingTime")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                BranchArrivingTimeQuery.BranchArrivingTimeResult {
            var _errors: List<BranchArrivingTimeListError?>? = null
            var _arrivingTime: BranchArrivingTimeQuery.ArrivingTime? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The inner nullable() lets individual list entries be null, while the outer
                    // one lets the whole list be null.
                    0 -> _errors = StringEnumAdapter.nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    // obj() without buffering is enough here because OptionsAdapter reads its
                    // object in a single pass with no rewind.
                    1 -> _arrivingTime = OptionsAdapter.obj().nullable().fromJson(
                            reader,
                            customScalarAdapters
                    )
                    else -> break
                }
            }

            return BranchArrivingTimeQuery.BranchArrivingTimeResult(
                    errors = _errors,
                    arrivingTime = _arrivingTime,
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: BranchArrivingTimeQuery.BranchArrivingTimeResult,
        ) {
            writer.name("errors")
            // Uses the same adapter nesting as fromJson, so a null errors list is written as null
            // and null entries inside it become null elements.
            StringEnumAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.errors)
            writer.name("arrivingTime")
            OptionsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                    value.arrivingTime)
        }
    }

    object OptionsAdapter :
            Adapter<BranchArrivingTimeQuery.ArrivingTime> {
        val RESPONSE_NAMES = listOf("options")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                BranchArrivingTimeQuery.ArrivingTime {
            var _options: List<Int?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableIntAdapter accepts individual null entries, for example [15, null,
                    // 30], but the list itself has no nullable() wrapper.
                    0 -> _options = NullableIntAdapter.list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing options field throws NullPointerException here, even though the enclosing
            // arriving-time object is optional.
            return BranchArrivingTimeQuery.ArrivingTime(
                    options = _options!!,
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: BranchArrivingTimeQuery.ArrivingTime,
        ) {
            writer.name("options")
            NullableIntAdapter.list().toJson(writer,
                    customScalarAdapters, value.options)
        }
    }
}

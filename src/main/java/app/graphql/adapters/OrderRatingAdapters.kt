/*
 * Converts the SaveOrderRatingWithDetailMutation response between JSON and its generated model.
 * SaveOrderRatingAdapter reads the root object and passes the saveOrderRatingWithDetail object to
 * OrderRatingErrorsAdapter. That object's only field is an errors list, whose items are decoded
 * one by one by OrderRatingWithDetailSaveErrorAdapter. Both levels are optional, so nothing here
 * throws on a missing key.
 */
package app.graphql.adapters

import app.graphql.adapter.OrderRatingWithDetailSaveErrorAdapter
import app.graphql2.SaveOrderRatingWithDetailMutation.Data
import app.graphql2.SaveOrderRatingWithDetailMutation.SaveOrderRatingWithDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderRatingAdapters {
    object SaveOrderRatingAdapter : Adapter<Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Data {
            var _saveOrderRatingWithDetail: SaveOrderRatingWithDetail? =
                null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // A JSON null and a missing key both leave the payload null; obj() handles the
                    // braces of the nested object.
                    0 -> _saveOrderRatingWithDetail =
                        OrderRatingErrorsAdapter
                            .obj()
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    else -> break
                }
            }
            // Example: {"saveOrderRatingWithDetail":null} and {} both give
            // Data(saveOrderRatingWithDetail = null).
            return Data(
                saveOrderRatingWithDetail = _saveOrderRatingWithDetail
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Data
        ) {
            writer.name("saveOrderRatingWithDetail")
            OrderRatingErrorsAdapter
                .obj()
                .nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.saveOrderRatingWithDetail
                )
        }

        val responseNames = listOf(
            "saveOrderRatingWithDetail"
        )
    }

    object OrderRatingErrorsAdapter : Adapter<SaveOrderRatingWithDetail> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SaveOrderRatingWithDetail {
            // The element type is written in full: the list may be null, and so may each entry.
            var _errors: List<app.graphql.types.OrderRatingWithDetailSaveError?>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Wrapper order matters. The inner nullable() lets single entries be null and
                    // the outer one lets the whole list be null, so {"errors":[null]} decodes to a
                    // one-element list holding null while {"errors":null} gives null.
                    0 -> _errors =
                        OrderRatingWithDetailSaveErrorAdapter
                            .nullable()
                            .list()
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )
                    else -> break
                }
            }
            return SaveOrderRatingWithDetail(
                errors = _errors
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SaveOrderRatingWithDetail
        ) {
            // Uses the same wrapper chain as fromJson, so a decoded value is written back with its
            // null entries in place.
            writer.name("errors")
            OrderRatingWithDetailSaveErrorAdapter
                .nullable()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.errors)
        }

        /**
         * Position 0 is the only when branch in fromJson; any other key ends the read.
         */
        val responseNames = listOf(
            "errors"
        )
    }
}

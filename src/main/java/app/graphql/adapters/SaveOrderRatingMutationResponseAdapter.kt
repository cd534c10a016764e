/*
 * Reads and writes the saveOrderRating mutation result. SaveOrderRatingAdapter handles the
 * top-level key and passes its object to OrderRatingResultAdapter through obj(), which opens and
 * closes that object around the inner reads and writes. The payload is required at the top level,
 * but both of its fields, isOpenDetailScreen and error, are optional.
 */
package app.graphql.adapters

import app.graphql.adapter.EmailKeyAdapter
import app.graphql.types.OrderRatingSaveError
import app.graphql2.SaveOrderRatingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SaveOrderRatingMutationResponseAdapter {
    object SaveOrderRatingAdapter : Adapter<SaveOrderRatingMutation.Data> {
        val RESPONSE_NAMES = listOf("saveOrderRating")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SaveOrderRatingMutation.Data {
            var saveOrderRating: SaveOrderRatingMutation.SaveOrderRatingPayload? = null

            // The loop ends on any selectName result other than 0; if saveOrderRating never
            // appeared, the !! below throws a NullPointerException.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> saveOrderRating =
                        OrderRatingResultAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SaveOrderRatingMutation.Data(saveOrderRating!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SaveOrderRatingMutation.Data
        ) {
            writer.name("saveOrderRating")
            OrderRatingResultAdapter.obj()
                .toJson(writer, customScalarAdapters, value.saveOrderRating)
        }
    }

    object OrderRatingResultAdapter :
        Adapter<SaveOrderRatingMutation.SaveOrderRatingPayload> {
        /**
         * Index 0 is isOpenDetailScreen and index 1 is error, and the when branches in fromJson
         * rely on this order.
         */
        val RESPONSE_NAMES = listOf("isOpenDetailScreen", "error")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SaveOrderRatingMutation.SaveOrderRatingPayload {
            var isOpenDetailScreen: Boolean? = null
            var error: OrderRatingSaveError? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isOpenDetailScreen = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // error is read by EmailKeyAdapter behind nullable, so a JSON null gives null
                    // without calling EmailKeyAdapter.
                    1 -> error = EmailKeyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A payload with neither key, such as an empty object, still builds with both fields
            // null.
            return SaveOrderRatingMutation.SaveOrderRatingPayload(isOpenDetailScreen, error)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SaveOrderRatingMutation.SaveOrderRatingPayload
        ) {
            // Both keys are written even when their values are null.
            writer.name("isOpenDetailScreen")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOpenDetailScreen)
            writer.name("error")
            EmailKeyAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
        }

    }
}

/*
 * Converts between JSON and the SetCustomerIsPresentMutation result tree, with one adapter per
 * level. DataAdapter handles the setCustomerIsPresent field and passes its object to
 * SetCustomerIsPresentAdapter, which in turn passes orderSet to OrderSetAdapter. Each reader loops
 * on selectName over its own name list, stores values in local variables, and builds the result
 * when no listed field remains. Writers emit every listed key in a fixed order, and obj(false)
 * supplies the surrounding braces for nested objects.
 */
package app.graphql.adapters

import app.graphql.adapter.SetCustomerPresentErrorAdapter as EnumValueCAdapter
import app.graphql.adapter.UrlScalarAdapter
import app.graphql.types.OrderSetStatusName
import app.graphql.types.SetCustomerPresentError
import graphql.SetCustomerIsPresentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CheckoutAdapters {

    object DataAdapter : Adapter<SetCustomerIsPresentMutation.Data> {
        /**
         * Index 0 here is the branch number matched in fromJson.
         */
        private val RESPONSE_NAMES = listOf("setCustomerIsPresent")

        val responseNames: List<String>
            get() = RESPONSE_NAMES
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SetCustomerIsPresentMutation.Data {
            var _setCustomerIsPresent: SetCustomerIsPresentMutation.SetCustomerIsPresent? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the braces of the nested object around
                    // SetCustomerIsPresentAdapter. There is no nullable wrapper, so a JSON null is
                    // not accepted here.
                    0 -> _setCustomerIsPresent = SetCustomerIsPresentAdapter.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! makes setCustomerIsPresent required: a response lacking that key throws
            // NullPointerException instead of returning Data.
            return SetCustomerIsPresentMutation.Data(
                setCustomerIsPresent = _setCustomerIsPresent!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetCustomerIsPresentMutation.Data
        ) {
            writer.name("setCustomerIsPresent")
            SetCustomerIsPresentAdapter.obj(false).toJson(writer, customScalarAdapters, value.setCustomerIsPresent)
        }
    }

    object SetCustomerIsPresentAdapter : Adapter<SetCustomerIsPresentMutation.SetCustomerIsPresent> {
        /**
         * Position 0 is error and position 1 is orderSet, matching the when branches below.
         */
        private val RESPONSE_NAMES = listOf("error", "orderSet")

        val responseNames: List<String>
            get() = RESPONSE_NAMES
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SetCustomerIsPresentMutation.SetCustomerIsPresent {
            var _error: SetCustomerPresentError? = null
            var _orderSet: SetCustomerIsPresentMutation.OrderSet? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // EnumValueCAdapter is the imported alias for SetCustomerPresentErrorAdapter.
                    // The nullable wrapper lets a JSON null error pass through as null.
                    0 -> _error = EnumValueCAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _orderSet =
                        OrderSetAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Neither field is asserted. An object carrying only one of error or orderSet, or
            // neither, still yields a result with the missing ones null.
            return SetCustomerIsPresentMutation.SetCustomerIsPresent(
                error = _error,
                orderSet = _orderSet
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetCustomerIsPresentMutation.SetCustomerIsPresent
        ) {
            // Both keys are always written, and a null error or orderSet becomes JSON null.
            writer.name("error")
            EnumValueCAdapter.nullable().toJson(writer, customScalarAdapters, value.error)

            writer.name("orderSet")
            OrderSetAdapter.obj(false).nullable().toJson(
                writer,
                customScalarAdapters,
                value.orderSet
            )
        }
    }

    object OrderSetAdapter : Adapter<SetCustomerIsPresentMutation.OrderSet> {
        /**
         * Indices 0 to 2 map to id, currentStatus and isBeingFulfilled in the when below.
         */
        private val RESPONSE_NAMES = listOf("id", "currentStatus", "isBeingFulfilled")

        val responseNames: List<String>
            get() = RESPONSE_NAMES
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SetCustomerIsPresentMutation.OrderSet {
            var _id: String? = null
            var _currentStatus: OrderSetStatusName? = null
            var _isBeingFulfilled: Boolean? = null
            // As in the other readers, a repeated key overwrites the earlier value, and any
            // non-listed result from selectName ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _currentStatus = UrlScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _isBeingFulfilled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and isBeingFulfilled are required and throw NullPointerException through !! if
            // absent. currentStatus may stay null.
            return SetCustomerIsPresentMutation.OrderSet(
                id = _id!!,
                currentStatus = _currentStatus,
                isBeingFulfilled = _isBeingFulfilled!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetCustomerIsPresentMutation.OrderSet
        ) {
            // Keys are written in RESPONSE_NAMES order, mirroring fromJson, so a round trip keeps
            // the field order.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("currentStatus")
            UrlScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.currentStatus)

            writer.name("isBeingFulfilled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBeingFulfilled)
        }
    }
}

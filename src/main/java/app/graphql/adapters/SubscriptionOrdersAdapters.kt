/*
 * Maps the filtered subscription-orders query response between JSON and Kotlin.
 * GetSubscriptionOrdersWithFiltersAdapter handles the top-level getCSubscriptionOrdersWithFilters
 * field, which is a nullable list of nullable order objects. It passes each order object to
 * SubscriptionOrderAdapter. Several JSON names differ from the Kotlin property names, so the name
 * strings in SubscriptionOrderAdapter's fromJson and toJson must stay matched to RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql2.GetCSubscriptionOrdersWithFiltersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.FloatAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionOrdersAdapters {
    object SubscriptionOrderAdapter : Adapter<GetCSubscriptionOrdersWithFiltersQuery.SubscriptionOrder> {
        /**
         * JSON names are mapped by index: subscriptionId to subscriptionKey, receiptUrl to
         * receipt, and paid to isPaid.
         */
        private val RESPONSE_NAMES = listOf<String>("id","subscriptionId", "receiptUrl", "paid")
        val responseNames: List<String> get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionOrdersWithFiltersQuery.SubscriptionOrder {
            var id: String? = null
            var subscriptionKey: String? = null
            var receipt: String? = null
            var isPaid: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> subscriptionKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    // receiptUrl is the only field that may be JSON null or absent; receipt stays
                    // null in either case.
                    2 -> receipt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // id, subscriptionId and paid are required: if any of them is missing from the object,
            // its !! throws.
            return GetCSubscriptionOrdersWithFiltersQuery.SubscriptionOrder(
                id = id!!,
                subscriptionKey = subscriptionKey!!,
                receipt = receipt ,
                isPaid = isPaid!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionOrdersWithFiltersQuery.SubscriptionOrder
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("subscriptionId")
            StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionKey)
            // NullableStringAdapter writes JSON null when there is no receipt, keeping the key
            // present in the output.
            writer.name("receiptUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.receipt)
            writer.name("paid")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)

        }

    }

    object GetSubscriptionOrdersWithFiltersAdapter : Adapter<GetCSubscriptionOrdersWithFiltersQuery.Data>{
        private val RESPONSE_NAMES = listOf<String>("getCSubscriptionOrdersWithFilters")
        val responseNames: List<String> get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCSubscriptionOrdersWithFiltersQuery.Data {
            var _getCSubscriptionOrdersWithFilters: List<GetCSubscriptionOrdersWithFiltersQuery.SubscriptionOrder?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {

                    // Read the chain from the inside out: each order object may be null, the list
                    // holds them, and the list itself may be null. For example, [{...}, null]
                    // gives a two-element list whose second entry is null.
                    0 -> _getCSubscriptionOrdersWithFilters = SubscriptionOrderAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // The value is passed positionally; toJson reads the same value back through the
            // orderList property.
            return GetCSubscriptionOrdersWithFiltersQuery.Data(
                _getCSubscriptionOrdersWithFilters
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionOrdersWithFiltersQuery.Data
        ) {
            writer.name("getCSubscriptionOrdersWithFilters")
            // This uses the same wrapper chain as fromJson, so a list written here reads back with
            // the same null entries and list shape.
            SubscriptionOrderAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderList)
        }

    }
}

/*
 * Decodes and encodes the PastOrderSetsQuery response in three nested levels. The data object
 * holds an optional customerByAuth, which holds an id and a list of past order sets. Each order
 * set is read twice: once for its __typename, and once, after rewinding, by
 * OrderSetFieldsAdapters.OrderAdapter for the fragment fields. Each fromJson loops on selectName
 * until it yields an index outside its responseNames. toJson writes the same fields in a fixed
 * order, placing the fragment's fields flat beside __typename.
 */
package app.graphql.adapters

import queries.PastOrderSetsQuery
import app.order.OrderSetFieldsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PastOrderSetsQueryResponseAdapter {

    // PastOrderSetsData
    object CustomerByAuthAdapter : Adapter<PastOrderSetsQuery.Data> {
        /**
         * customerByAuth stays null when the field is absent or JSON null, so an empty object
         * yields Data(customerByAuth = null) without error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastOrderSetsQuery.Data {
            var _customerByAuth: PastOrderSetsQuery.CustomerByAuth? = null

            while (true) {
                when (reader.selectName(CustomerByAuthAdapter.responseNames)) {
                    // Index 0 is the position of customerByAuth in responseNames; if the field
                    // appears twice, the later value overwrites the earlier one.
                    0 -> _customerByAuth = CustomerWithOrderSetsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PastOrderSetsQuery.Data(customerByAuth = _customerByAuth)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PastOrderSetsQuery.Data) {
            writer.name("customerByAuth").run {
                CustomerWithOrderSetsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerByAuth)
            }
        }

        val responseNames = listOf(
            "customerByAuth"
        )
    }

    //CustomerByAuth
    object CustomerWithOrderSetsAdapter : Adapter<PastOrderSetsQuery.CustomerByAuth> {
        /**
         * Fields may come in any order. After the loop, id and pastOrderSets must both be set, or
         * the !! throws NullPointerException, for example when pastOrderSets is missing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastOrderSetsQuery.CustomerByAuth {
            var id: String? = null
            var pastOrderSets: List<PastOrderSetsQuery.PastOrderSet>? = null
            while (true) {
                when (reader.selectName(CustomerWithOrderSetsAdapter.responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each array element so PastOrderSetAdapter can rewind over
                    // it; an empty array gives an empty list.
                    1 -> pastOrderSets = PastOrderSetAdapter.obj(true).list().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            return PastOrderSetsQuery.CustomerByAuth(
                id = id!!,
                pastOrderSets = pastOrderSets!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PastOrderSetsQuery.CustomerByAuth
        ) {
            writer.name("id").run {
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }

            writer.name("pastOrderSets").run {
                PastOrderSetAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.pastOrderSets)
            }
        }

        val responseNames = listOf(
            "id",
            "pastOrderSets"
        )
    }

    //PastOrderSet
    object PastOrderSetAdapter : Adapter<PastOrderSetsQuery.PastOrderSet> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastOrderSetsQuery.PastOrderSet {
            var typename: String? = null
            while (true) {
                when (reader.selectName(PastOrderSetAdapter.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()

            // This second pass starts again at the same object's first field, so the fragment
            // adapter sees every field, __typename included.
            val orderSetFields = OrderSetFieldsAdapters.OrderAdapter.fromJson(reader, customScalarAdapters)

            // typename!! throws if __typename was absent, even when the fragment read succeeded.
            return PastOrderSetsQuery.PastOrderSet(
                __typename = typename!!,
                orderSetFields = orderSetFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PastOrderSetsQuery.PastOrderSet) {
            writer.name("__typename").run {
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
            // The fragment adapter writes into the same object right after __typename, so the
            // output is flat rather than nested under a fragment name.
            OrderSetFieldsAdapters.OrderAdapter.toJson(writer, customScalarAdapters, value.orderSetFields)
        }

        val responseNames = listOf("__typename")
    }
}

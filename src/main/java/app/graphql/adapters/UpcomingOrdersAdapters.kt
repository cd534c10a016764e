/*
 * Parses and writes the upcoming order sets response. The root holds a nullable customerByAuth,
 * which in turn holds an id and a list of order sets. Each order set is a fragment read in two
 * passes: __typename first, then a rewind and OrderSetFieldsAdapters.OrderAdapter over the same
 * buffered object.
 */
package app.graphql.adapters

import app.graphql2.UpcomingOrderSetsQuery
import app.order.OrderSetFieldsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpcomingOrdersAdapters {

    object CustomerByAuthAdapter : Adapter<UpcomingOrderSetsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("customerByAuth")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingOrderSetsQuery.Data {
            var customerByAuth: UpcomingOrderSetsQuery.CustomerByAuth? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() maps a JSON null to a null customerByAuth instead of failing.
                    0 -> customerByAuth = UpcomingOrderSetsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no !! here, so an absent customerByAuth key also yields Data(null).
            return UpcomingOrderSetsQuery.Data(customerByAuth)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpcomingOrderSetsQuery.Data) {
            writer.name("customerByAuth")
            UpcomingOrderSetsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerByAuth)
        }
    }

    object UpcomingOrderSetsAdapter : Adapter<UpcomingOrderSetsQuery.CustomerByAuth> {
        val RESPONSE_NAMES: List<String> = listOf("id", "upcomingOrderSets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingOrderSetsQuery.CustomerByAuth {
            var id: String? = null
            var upcomingOrderSets: List<UpcomingOrderSetsQuery.UpcomingOrderSet>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each element so that UpcomingOrderSetItemAdapter can
                    // rewind it. Because there is no nullable(), the list elements must be objects
                    // and not null.
                    1 -> upcomingOrderSets = UpcomingOrderSetItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, and a missing id or upcomingOrderSets throws
            // NullPointerException. An empty list gives a customer with no order sets.
            return UpcomingOrderSetsQuery.CustomerByAuth(id!!, upcomingOrderSets!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpcomingOrderSetsQuery.CustomerByAuth) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("upcomingOrderSets")
            UpcomingOrderSetItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.upcomingOrderSets)
        }
    }

    /**
     * Holds __typename beside the shared order set fragment fields.
     */
    object UpcomingOrderSetItemAdapter : Adapter<UpcomingOrderSetsQuery.UpcomingOrderSet> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingOrderSetsQuery.UpcomingOrderSet {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            // This relies on the obj(true) wrapper in UpcomingOrderSetsAdapter having buffered the
            // object.
            val orderSetFields = OrderSetFieldsAdapters.OrderAdapter.fromJson(reader, customScalarAdapters)

            // typename is checked only after the fragment has been parsed, so a missing __typename
            // fails after the full read.
            return UpcomingOrderSetsQuery.UpcomingOrderSet(typename!!, orderSetFields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpcomingOrderSetsQuery.UpcomingOrderSet) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields follow __typename without an object of their own being opened
            // here, matching the single object that fromJson reads twice.
            OrderSetFieldsAdapters.OrderAdapter.toJson(writer, customScalarAdapters, value.orderSetFields)
        }
    }

}

/*
 * Reads and writes the response of CustomerCardTokenDeleteMutation, whose data is a single boolean
 * under the "customerCardTokenDelete" key.
 */
package app.graphql.adapters

import app.graphql2.CustomerCardTokenDeleteMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * CustomerCardTokenDeleteMutation için adapter grubu
 *
 * 🚨 SIMPLE Mutation adapter'ları - Boolean response
 */
object CustomerCardAdapters {

    object CustomerCardTokenDeleteAdapter : Adapter<CustomerCardTokenDeleteMutation.CustomerCardTokenDeleteData> {
        val FIELD_NAMES = listOf("customerCardTokenDelete")

        /**
         * Loops over the response object's keys and keeps the boolean when its listed name
         * appears. Once no further listed name is reported it builds the data object, so
         * {"customerCardTokenDelete":true} yields CustomerCardTokenDeleteData(true). If the key is
         * absent or null, the !! throws a NullPointerException instead.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCardTokenDeleteMutation.CustomerCardTokenDeleteData {
            var customerCardTokenDelete: Boolean? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> customerCardTokenDelete = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> return CustomerCardTokenDeleteMutation.CustomerCardTokenDeleteData(customerCardTokenDelete!!)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCardTokenDeleteMutation.CustomerCardTokenDeleteData) {
            writer.name("customerCardTokenDelete")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.customerCardTokenDelete)
        }
    }
}

/*
 * Reads and writes the data payload of the CancelSubscriptionCustomerAutoRenewal mutation, a
 * single Boolean field. fromJson loops selectName over fieldNames until a result with no branch
 * stops it, then builds Data. toJson writes the same single key back.
 */
package app.graphql.adapters

import graphql2.CancelSubscriptionCustomerAutoRenewal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CancelSubscriptionCustomerAutoRenewalResponseAdapter {
    object CancelAutoRenewalAdapter : Adapter<CancelSubscriptionCustomerAutoRenewal.Data> {
        /**
         * selectName returns a name's index in this list, so index 0 must stay paired with this
         * field name.
         */
        val fieldNames = listOf("cancelSubscriptionCustomerAutoRenewal")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelSubscriptionCustomerAutoRenewal.Data {
            var _cancelSubscriptionCustomerAutoRenewal: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> _cancelSubscriptionCustomerAutoRenewal = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the field never arrived, the local stays null and !! throws NullPointerException
            // instead of building Data.
            return CancelSubscriptionCustomerAutoRenewal.Data(
                cancelSubscriptionCustomerAutoRenewal = _cancelSubscriptionCustomerAutoRenewal!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelSubscriptionCustomerAutoRenewal.Data) {
            writer.name("cancelSubscriptionCustomerAutoRenewal")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelSubscriptionCustomerAutoRenewal)
        }
    }
}

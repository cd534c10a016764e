/*
 * Reads and writes the result of the catering-request mutation. The result has one required
 * boolean field, which the data adapter maps between JSON and the Data object.
 */
package app.graphql.adapters

import app.graphql2.CustomerSendCateringRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerSendCateringRequestAdapters {
    // Data
    object CustomerSendCateringRequestDataAdapter : Adapter<CustomerSendCateringRequestMutation.Data> {
        /**
         * The position of each name in this list is the index that selectName returns, so
         * "customerSendCateringRequest" maps to 0 in the loop below.
         */
        val FIELD_NAMES = listOf("customerSendCateringRequest")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSendCateringRequestMutation.Data {
            var customerSendCateringRequest: Boolean? = null

            // Reads fields until selectName gives anything other than 0, which then ends the loop.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> customerSendCateringRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the field never appeared, the variable is still null here, and the non-null
            // assertion throws NullPointerException.
            return CustomerSendCateringRequestMutation.Data(customerSendCateringRequest!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSendCateringRequestMutation.Data) {
            writer.name("customerSendCateringRequest")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.customerSendCateringRequest)
        }
    }
}

/*
 * Maps the customer-with-referral query response between JSON and Kotlin.
 * CustomerWithReferralAdapter reads or writes the top-level customerWithReferral field and
 * delegates its object to CustomerNameAdapter, which handles id, firstName and lastName. The outer
 * field may be null, but all three inner fields are required whenever the object is present.
 */
package app.graphql.adapters

import app.graphql2.GetCustomerWithRefferalCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.FloatAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerReferralAdapters {
    object CustomerWithReferralAdapter :
        Adapter<GetCustomerWithRefferalCodeQuery.Data> {
        private val RESPONSE_NAMES = listOf("customerWithReferral")
        val responseNames: List<String> get() = RESPONSE_NAMES
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetCustomerWithRefferalCodeQuery.Data{
            var _customerWithReferral: GetCustomerWithRefferalCodeQuery.CustomerWithReferral? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets the whole customer be JSON null, which gives Data(null);
                    // obj() opens the nested object before CustomerNameAdapter reads its fields.
                    0 -> _customerWithReferral = CustomerNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the field never appears, the result is also Data(null), which cannot be told
            // apart from an explicit null.
            return GetCustomerWithRefferalCodeQuery.Data(_customerWithReferral)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCustomerWithRefferalCodeQuery.Data
        ) {
            writer.name("customerWithReferral")
            CustomerNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerWithReferral)
        }

    }

    object CustomerNameAdapter : Adapter<GetCustomerWithRefferalCodeQuery.CustomerWithReferral> {
        /**
         * Indexes 0, 1 and 2 in the when below refer to these names in this order, so reordering
         * the list requires reordering the branches.
         */
        private val RESPONSE_NAMES = listOf("id", "firstName", "lastName")
        val responseNames: List<String> get() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetCustomerWithRefferalCodeQuery.CustomerWithReferral {
            var id: String? = null
            var firstName: String? = null
            var lastName: String? = null

            // Reading stops at the first selectName result outside 0..2; a repeated name
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If any of the three fields is missing, its !! throws; for example
            // {"id":"5","firstName":"A"} fails on lastName.
            return GetCustomerWithRefferalCodeQuery.CustomerWithReferral(
                id!!,
                firstName!!,
                lastName!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCustomerWithRefferalCodeQuery.CustomerWithReferral
        ) {
            // Writes the three fields in the same order as RESPONSE_NAMES, and the caller's obj()
            // wrapper supplies the surrounding braces.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        }
    }
}

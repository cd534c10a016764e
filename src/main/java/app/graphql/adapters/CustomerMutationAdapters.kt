/*
 * Converts the JSON response of the customer delete-address mutation to and from its Kotlin model
 * classes, with one Apollo adapter for each level of nesting. DeleteAddressDataAdapter reads the
 * top-level customerDeleteAddress field and hands the nested object to CustomerDataAdapter.
 * CustomerDataAdapter passes its customer field to CustomerIdAdapter and its error fields to
 * KeyScalarAdapter. Each fromJson walks the fields of an object that its caller's obj() wrapper
 * has already opened. Each toJson writes only name/value pairs, so the caller must write the
 * enclosing object's braces.
 */
package app.graphql.adapters

import app.graphql.adapter.KeyScalarAdapter
import app.graphql.types.CustomerAddressErrorCode
import app.graphql2.CustomerDeleteAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerMutationAdapters {
    object CustomerIdAdapter : Adapter<CustomerDeleteAddressMutation.Customer> {
        /**
         * Order matters: selectName returns a position in this list, and the when branches below
         * match on those positions.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id")
        val responseNames: List<String> get() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDeleteAddressMutation.Customer {
            var _id: String? = null
            while (true) {
                // Fields may arrive in any order, and a name seen twice keeps its last value; any
                // result other than 0 ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing id leaves _id null, so !! throws here; for example {"id":"42"} yields
            // Customer("42"), while {} fails.
            return CustomerDeleteAddressMutation.Customer(_id!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerDeleteAddressMutation.Customer
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

    }

    object CustomerDataAdapter  : Adapter<CustomerDeleteAddressMutation.CustomerDeleteAddressPayload>
    {
        private val RESPONSE_NAMES: List<String> = listOf("customer", "error", "errors")
        val responseNames: List<String> get() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDeleteAddressMutation.CustomerDeleteAddressPayload {
            var _customer: CustomerDeleteAddressMutation.Customer?  = null
            var _error: CustomerAddressErrorCode?  = null
            var _errors: List<CustomerAddressErrorCode>?  = null
            // This loop returns from inside the when instead of breaking out. All three fields are
            // optional, so a payload with none of them still yields a value holding three nulls.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // customer may be JSON null, which nullable() turns into a null field; obj()
                    // opens and closes the nested object around CustomerIdAdapter.
                    0 -> _customer =
                        CustomerIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _error =
                        KeyScalarAdapter.nullable()
                            .fromJson(reader, customScalarAdapters)
                    // errors is a nullable list whose elements are not nullable, and
                    // KeyScalarAdapter reads each element.
                    2 -> _errors =
                        KeyScalarAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else ->  return CustomerDeleteAddressMutation.CustomerDeleteAddressPayload(_customer, _error, _errors)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerDeleteAddressMutation.CustomerDeleteAddressPayload
        ) {

            writer.name("customer")
            // This builds the same obj().nullable() chain that fromJson uses; the false argument
            // is ObjectAdapter's buffered flag.
            ObjectAdapter<CustomerDeleteAddressMutation.Customer>(CustomerMutationAdapters.CustomerIdAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customer)

            writer.name("error")
            KeyScalarAdapter.let {
                it.nullable().toJson(writer, customScalarAdapters, value.error)
            }
            // ListAdapter around KeyScalarAdapter mirrors the list().nullable() chain used when
            // reading, so written errors read back the same way.
            writer.name("errors")
            KeyScalarAdapter.let { vs ->
                ListAdapter<CustomerAddressErrorCode>( vs ).nullable().toJson(writer, customScalarAdapters, value.errors)
            }
        }
    }

    object DeleteAddressDataAdapter : Adapter<CustomerDeleteAddressMutation.CustomerDeleteAddressData> {
        private val RESPONSE_NAMES: List<String> = listOf("customerDeleteAddress")
        val responseNames: List<String> get() = RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDeleteAddressMutation.CustomerDeleteAddressData {
            var _customerDeleteAddress: CustomerDeleteAddressMutation.CustomerDeleteAddressPayload? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() is used without nullable(), so a JSON null for the required payload is
                    // rejected when the reader tries to open an object.
                    0 -> _customerDeleteAddress =
                        CustomerDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // !! throws when customerDeleteAddress was absent from the response.
            return CustomerDeleteAddressMutation.CustomerDeleteAddressData(
                _customerDeleteAddress!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerDeleteAddressMutation.CustomerDeleteAddressData
        ) {
            // The caller must already have opened the enclosing object, because only the field
            // name and the nested object are written here.
            writer.name("customerDeleteAddress")
            CustomerDataAdapter.obj()
                .toJson(writer, customScalarAdapters, value.customerDeleteAddress)
        }
    }
}

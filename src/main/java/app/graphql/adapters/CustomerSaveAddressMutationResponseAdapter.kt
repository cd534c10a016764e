/*
 * Converts the JSON response of the customerSaveAddress mutation into CustomerSaveAddressMutation
 * objects and back. Reading goes down a chain: SaveAddressAdapter hands the payload object to
 * AddressPayloadAdapter, which hands a non-null address object to AddressIdAdapter, and writing
 * follows the same chain. Each fromJson keeps one local per listed name and fills it when
 * selectName returns that name's index. It builds the result once selectName matches no further
 * name. The adapters share no state beyond their fixed name lists.
 */
package app.graphql.adapters

import app.graphql.adapter.KeyScalarAdapter
import app.graphql.types.CustomerAddressErrorCode
import app.graphql2.CustomerSaveAddressMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapters for the customerSaveAddress mutation response: the payload, its error fields and the
 * saved address id.
 */
object CustomerSaveAddressMutationResponseAdapter {

    /**
     * Root adapter for Data. fromJson requires customerSaveAddress, while toJson writes it without
     * any null check.
     */
    object SaveAddressAdapter : Adapter<CustomerSaveAddressMutation.Data> {
        /**
         * Index 0 in this list is the only index the when branch in fromJson handles, so the list
         * and the branches must stay in step.
         */
        private val RESPONSE_NAMES = listOf("customerSaveAddress")

        /**
         * Returns the private list itself, so every call gives the same instance.
         */
        val responseNames: List<String>
            get() = RESPONSE_NAMES
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerSaveAddressMutation.Data {
            var _customerSaveAddress: CustomerSaveAddressMutation.CustomerSaveAddress? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the payload without buffering it, which is enough because
                    // AddressPayloadAdapter never rewinds the reader.
                    0 -> _customerSaveAddress = AddressPayloadAdapter.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the name never appears, _customerSaveAddress is still null here and the !! throws
            // NullPointerException instead of returning Data.
            return CustomerSaveAddressMutation.Data(
                customerSaveAddress = _customerSaveAddress!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerSaveAddressMutation.Data
        ) {
            writer.name("customerSaveAddress")
            // The Kotlin type of customerSaveAddress is non-null, so this always writes a payload
            // object and never JSON null.
            AddressPayloadAdapter.obj(false).toJson(
                writer,
                customScalarAdapters,
                value.customerSaveAddress
            )
        }
    }

    object AddressPayloadAdapter : Adapter<CustomerSaveAddressMutation.CustomerSaveAddress> {
        /**
         * The payload can report failure two ways: one error code in "error" and a list in
         * "errors". Both are nullable and read independently.
         */
        private val RESPONSE_NAMES = listOf("address", "error", "errors")

        val responseNames: List<String>
            get() = RESPONSE_NAMES

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerSaveAddressMutation.CustomerSaveAddress {
            var _address: CustomerSaveAddressMutation.Address2? = null
            var _error: CustomerAddressErrorCode? = null
            var _errors: List<CustomerAddressErrorCode>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null address into a null Address2 before
                    // AddressIdAdapter runs, so only an address object that is present needs an
                    // id.
                    0 -> _address = AddressIdAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // The local's type makes KeyScalarAdapter produce a CustomerAddressErrorCode
                    // here, and nullable() lets JSON null through as null.
                    1 -> _error = KeyScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The outer list may be null, while its entries are non-null, as the schema's
                    // [CustomerAddressErrorCode!] types them, so KeyScalarAdapter reads each one.
                    2 -> _errors = KeyScalarAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Absent keys leave their locals null, so an empty payload object gives a result whose
            // three fields are all null. Nothing here checks address against error or errors, so
            // both kinds of field can be set at once.
            return CustomerSaveAddressMutation.CustomerSaveAddress(
                address = _address,
                error = _error,
                errors = _errors
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerSaveAddressMutation.CustomerSaveAddress
        ) {
            // All three keys are written every time, in RESPONSE_NAMES order, and null values go
            // out as JSON null.
            writer.name("address")
            AddressIdAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.address)

            writer.name("error")
            KeyScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.error)

            writer.name("errors")
            KeyScalarAdapter.list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object AddressIdAdapter : Adapter<CustomerSaveAddressMutation.Address2> {
        private val RESPONSE_NAMES = listOf("id")

        val responseNames: List<String>
            get() = RESPONSE_NAMES
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CustomerSaveAddressMutation.Address2 {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An address object without "id" throws NullPointerException. A null address in the
            // payload is handled earlier by nullable().
            return CustomerSaveAddressMutation.Address2(
                id = _id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomerSaveAddressMutation.Address2
        ) {
            // Only id is written. A null address never reaches this method, because the payload
            // writes it through nullable().
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
